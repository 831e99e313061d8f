// Stand-in for ML Kit's TextRecognizer (on-device OCR with native code, which cannot load here):
// process() completes at once with the text handed for the image (TextRecognition.handText), else "".
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

public final class TextRecognizer implements Closeable {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        String text = TextRecognition.TEXTS.get(image.getBitmapInternal());
        return Tasks.forResult(new Text(text == null ? "" : text));
    }

    @Override
    public void close() {
    }
}
