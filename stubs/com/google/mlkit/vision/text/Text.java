// Stand-in for ML Kit's recognised Text (on-device OCR with native code, which cannot load here): holds the text the recognizer stand-in returns.
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
