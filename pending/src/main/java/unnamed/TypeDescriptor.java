package unnamed;

/**
 * Describes a named type whose elements are looked up by index.
 */
public interface TypeDescriptor {
    String getName();

    String getElementName(int index);

    TypeDescriptor getElementDescriptor(int index);

    int getElementCount();

    Jr0 getKind();

    boolean isNullable();

    boolean hasBit(int index);
}
