/*
 * Text block result whose fields are all passed straight to the Credential constructor.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class TextBlockResult extends Credential {
    public TextBlockResult(String text, Rect boundingBox, List cornerPoints, String language) {
        super(text, boundingBox, cornerPoints, language);
    }
}
