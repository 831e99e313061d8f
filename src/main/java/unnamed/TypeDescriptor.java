/*
 * Describes a serializable type: its name, kind, nullability, and indexed elements with their
 * names and nested descriptors.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public interface TypeDescriptor {
    String getName();

    String getElementName(int index);

    TypeDescriptor getElementDescriptor(int index);

    int getElementCount();

    SerialKind getKind();

    boolean isNullable();

    boolean hasBit(int index);
}
