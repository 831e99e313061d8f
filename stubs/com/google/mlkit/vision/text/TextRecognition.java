// Stand-in for ML Kit's TextRecognition (on-device OCR with native code, which cannot load here).
// It reads no pixels: a test or the start hands it the text for an image with handText(bitmap, text),
// and the recognizer returns that text for that image, or "" (nothing recognised) for any other.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TextRecognition {
    static final Map<Bitmap, String> TEXTS = Collections.synchronizedMap(new WeakHashMap<>());

    private TextRecognition() {
    }

    public static TextRecognizer getClient(Object options) {
        return new TextRecognizer();
    }

    /** The text the recognizer returns for this image. */
    public static void handText(Bitmap image, String text) {
        TEXTS.put(image, text);
    }
}
