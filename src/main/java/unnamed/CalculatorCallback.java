/*
 * Function1 callback for a calculator screen's text-scanning flow, with kind choosing the step.
 * Kind 0 takes a Bitmap and, when it is non-null, starts recognition, passing on every shared
 * Compose state. Any other kind takes the recognized Text and clears the scanning flag. It then
 * turns the text into a calculator expression and either loads and evaluates it or puts a message
 * in errorMessage. CalculatorScreenKt receives these same state objects, so changes made here and
 * there are seen by both.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.google.mlkit.vision.text.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CalculatorCallback implements Function1 {
    /**
     * Selects invoke's branch: 0 expects a Bitmap, any other value expects recognized Text.
     */
    public final int kind;
    public final MutableState isScanning;
    public final MutableState errorMessage;
    public final MutableState expression;
    public final MutableState lengthState;
    public final MutableState resultVisible;
    public final SnapshotStateMap historyMap;
    public final SnapshotStateList historyList;
    public final Vibrator vibrator;
    public final MutableState resultState;
    public final MutableState resultErrorState;
    public final MutableState previousResultState;
    public final MutableState memoryState;
    public final MutableState angleModeState;
    public final MutableState historyVisibleState;

    public CalculatorCallback(MutableState isScanning, MutableState errorMessage, MutableState expression,
            MutableState lengthState, MutableState resultVisible, SnapshotStateMap historyMap,
            SnapshotStateList historyList, Vibrator vibrator, MutableState resultState,
            MutableState resultErrorState, MutableState previousResultState, MutableState memoryState,
            MutableState angleModeState, MutableState historyVisibleState, int kind) {
        this.kind = kind;
        this.isScanning = isScanning;
        this.errorMessage = errorMessage;
        this.expression = expression;
        this.lengthState = lengthState;
        this.resultVisible = resultVisible;
        this.historyMap = historyMap;
        this.historyList = historyList;
        this.vibrator = vibrator;
        this.resultState = resultState;
        this.resultErrorState = resultErrorState;
        this.previousResultState = previousResultState;
        this.memoryState = memoryState;
        this.angleModeState = angleModeState;
        this.historyVisibleState = historyVisibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    // A null Bitmap starts nothing and simply returns Unit.
                    CalculatorScreenKt.startOcrRecognition(this.isScanning, this.errorMessage, this.expression, this.lengthState, this.resultVisible, this.historyMap, this.historyList, this.vibrator, this.resultState, this.resultErrorState, this.previousResultState, this.memoryState, this.angleModeState, this.historyVisibleState, bitmap);
                }
                return Unit.INSTANCE;
            default:
                Text textResultHolder = (Text) obj;
                // Scanning is cleared before the text is examined, so the flag drops on the
                // success path and on both error paths.
                this.isScanning.setValue(Boolean.FALSE);
                String recognizedText = textResultHolder.getText();
                Intrinsics.checkNotNullExpressionValue(recognizedText, "getText(...)");
                MutableState mutableState = this.errorMessage;
                // Blank text shows a Swahili message that no equation was recognized and the user
                // should try again.
                if (StringsKt.isBlank(recognizedText)) {
                    mutableState.setValue("Hakuna mlinganyo uliotambuliwa. Tafadhali jaribu tena.");
                } else {
                    // Map OCR symbols and function names onto the calculator's syntax
                    String normalized = StringsKt.replace(StringsKt.replace(StringsKt.replace(
                            StringsKt.replace(StringsKt.replace(StringsKt.replace(
                            StringsKt.replace(StringsKt.replace(StringsKt.replace(
                            StringsKt.replace(StringsKt.replace(StringsKt.replace(
                            StringsKt.replace(StringsKt.replace(StringsKt.replace(
                            StringsKt.trim((CharSequence) StringsKt.replace(recognizedText, "\n", " ", false)).toString(),
                            "X", "*", false), "x", "*", false), "×", "*", false), "÷", "/", false), ":", "/", false), "—", "-", false), "–", "-", false), "=", "", false),
                            "SQRT", "sqrt", false), "Sqrt", "sqrt", false), "SIN", "sin", false), "COS", "cos", false), "TAN", "tan", false),
                            "LOG", "log10", false), "LN", "ln", false);
                    // Keep only characters the calculator understands
                    StringBuilder sb = new StringBuilder();
                    // The replacements run innermost first on the trimmed text, with newlines
                    // already turned into spaces. X, x and × become *, ÷ and : become /, both dash
                    // kinds become -, and = is removed. After that, upper-case function names are
                    // lowercased, with LOG becoming log10. All matches are case-sensitive.
                    // Example: "12 x 3 =" becomes "12 * 3 " before filtering.
                    int length = normalized.length();
                    for (int i = 0; i < length; i++) {
                        char ch = normalized.charAt(i);
                        // Letters stay so that function names survive. Anything else that is not a
                        // digit, listed operator, parenthesis, dot, !, space, degree sign or π is
                        // dropped, so "$5+2" becomes "5+2". Character.isDigit also accepts digits
                        // from other scripts.
                        if (Character.isDigit(ch) || StringsKt.contains("+-*/^().! ", ch, false)
                                || ('a' <= ch && ch <= 'z') || ('A' <= ch && ch <= 'Z')
                                || ch == '°' || ch == 'π') {
                            sb.append(ch);
                        }
                    }
                    String cleaned = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
                    // Filtering can leave outer spaces or nothing at all, so the text is trimmed
                    // again and tested for blankness.
                    String cleanExpressionString = StringsKt.trim((CharSequence) cleaned).toString();
                    if (!StringsKt.isBlank(cleanExpressionString)) {
                        MutableState mutableState2 = this.expression;
                        mutableState2.setValue(cleanExpressionString);
                        // The length state gets the character count, 6 for "12 * 3".
                        CalculatorScreenKt.setIntState(cleanExpressionString.length(), this.lengthState);
                        // The visible-result flag is cleared before calculate evaluates the new
                        // expression.
                        CalculatorScreenKt.setFlagState(this.resultVisible, false);
                        CalculatorScreenKt.calculate(this.historyMap, this.historyList, this.vibrator, mutableState2, this.resultState, this.resultErrorState, this.previousResultState, this.memoryState, this.angleModeState, this.historyVisibleState);
                    } else {
                        // Text that filters down to nothing produces a Swahili message saying the
                        // calculation cannot be read, with the original recognized text quoted.
                        mutableState.setValue("Haiwezekani kusoma hesabu hii: '" + recognizedText + "'");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
