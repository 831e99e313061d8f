/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ArchiveException extends IOException {
    public ArchiveException(String str) {
        super(str);
    }
}
