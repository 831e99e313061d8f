// Stand-in for ML Kit's Latin-script TextRecognizerOptions (on-device OCR, which cannot load here).
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
