// Stand-in for ML Kit's InputImage (on-device text recognition with native code, which cannot load here): wraps the picked bitmap.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    /** The wrapped bitmap, read by the recognizer stand-in. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
