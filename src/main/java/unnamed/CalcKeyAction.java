/*
 * Handles one press of a calculator key, chosen by action, by editing three shared Compose states
 * through CalculatorScreenKt. Most keys insert text through insertAtCursor. For shifted keys, that
 * text depends on the ordinal of the ShiftState held in expression$delegate. One key deletes
 * before the cursor, and another hands off to handleSpecialKey. What each MutableState holds
 * depends on the action: the deleting key reads expression$delegate as a String and
 * cursor$delegate as a Number, while shifted keys read expression$delegate as a ShiftState. Every
 * branch that does not throw returns Unit.
 */
package unnamed;

import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CalcKeyAction implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and any other value runs
     * the default case.
     */
    public final int action;
    /**
     * Its content varies by action: a String for the deleting key, a ShiftState for shifted keys.
     * The order in which the three states reach insertAtCursor also varies by case, so the field
     * names do not fix their roles.
     */
    public final MutableState expression$delegate;
    public final Vibrator vibrator;
    public final MutableState cursor$delegate;
    public final MutableState mode$delegate;

    /**
     * Both constructors store the same three states into the same fields. They differ only in
     * where the Vibrator sits in the parameter list.
     */
    public CalcKeyAction(Vibrator vibrator, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.action = i;
        this.vibrator = vibrator;
        this.expression$delegate = mutableState;
        this.cursor$delegate = mutableState2;
        this.mode$delegate = mutableState3;
    }

    /**
     * Assigns fields exactly as the constructor above does, but takes the Vibrator as the second
     * parameter.
     */
    public CalcKeyAction(MutableState mutableState, Vibrator vibrator, MutableState mutableState2, MutableState mutableState3, int i) {
        this.action = i;
        this.expression$delegate = mutableState;
        this.vibrator = vibrator;
        this.cursor$delegate = mutableState2;
        this.mode$delegate = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Inserts the same text in every shift state. The states go to insertAtCursor in
                // declared order: expression, cursor, mode.
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "sum(");
                return unit;
            case 1: {
                // The ordinal, not the constant, selects the text, so reordering ShiftState
                // changes every shifted key. Ordinals 0, 1 and 2 each have a text here, and any
                // other ordinal throws NoWhenBranchMatchedException.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                // Unlike case 0, the states go to insertAtCursor as cursor, mode, expression.
                // Every shifted key below uses this same order.
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u00b3\u221a(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, " mod ");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u221a(");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 2: {
                // Only ordinal 1 has its own text here. Ordinals 0 and 2, and any other, fall to
                // the else and insert "^2", so this key never throws.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "^3");
                } else {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "^2");
                }
                return unit;
            }
            case 3: {
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u02b8\u221a(");
                } else {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "^");
                }
                return unit;
            }
            case 4: {
                // Ordinal 1 opens "10^(" and every other ordinal inserts the log token, so no
                // ordinal throws. "10^(" is not in the backspace token list and is deleted one
                // character per press.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "10^(");
                } else {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "log\u2081\u2080(");
                }
                return unit;
            }
            case 5: {
                // Three-way choice. Ordinal 2 inserts a bare "e", the same text the default key
                // inserts for ordinal 2. Ordinal 1 opens "e^(".
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "e^(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "e");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "ln(");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 6: {
                // Ordinal 0 inserts "-", which is also what case 26 inserts for ordinal 0, so two
                // keys produce the same minus text.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u2220");
                } else if (i == 2) {
                    // Ordinal 2 of cases 6 through 11 inserts the single letters A to F in key
                    // order. Case 13 adds X.
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "A");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "-");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 7: {
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "fact(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "B");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u00b0");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 8: {
                // Ordinal 0 opens "sinh(" and ordinal 1 opens "abs(". Backspace later removes
                // either one whole.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "abs(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "C");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "sinh(");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 9: {
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "sin\u207b\u00b9(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "D");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "sin(");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 10: {
                // Same three-way layout as the sine key. Ordinal 0 opens "cos(" and ordinal 1
                // opens the inverse token, and both are removed whole by backspace.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "cos\u207b\u00b9(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "E");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "cos(");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 11: {
                // Same layout again for the tangent texts. Ordinal 2 inserts "F", the last of the
                // letter run.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "tan\u207b\u00b9(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "F");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "tan(");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 12: {
                // Ordinal 0 inserts "(" and ordinal 1 inserts "%". Ordinal 2 opens "acot(", which
                // is not in the backspace token list, so deleting it with the cursor right after
                // it takes five presses.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "%");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "acot(");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "(");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 13: {
                // Ordinal 0 inserts ")", ordinal 1 a comma, and ordinal 2 the letter "X".
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, ",");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "X");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, ")");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 14:
                // Digit keys insert a fixed digit whatever the shift state. Like case 0, they pass
                // the states in declared order.
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "9");
                return unit;
            case 15: {
                // Backspace. It vibrates first and resets mode$delegate to ShiftState.NONE at the
                // end, and both happen even when nothing is deleted.
                CalculatorScreenKt.vibrateTick(this.vibrator);
                MutableState expression = this.expression$delegate;
                // Nothing is deleted from an empty expression, or when readInt of the cursor state
                // is not positive.
                if (((String) expression.getValue()).length() > 0) {
                    MutableState cursor = this.cursor$delegate;
                    if (CalculatorScreenKt.readInt(cursor) > 0) {
                        int position = ((Number) cursor.getValue()).intValue();
                        int length = ((String) expression.getValue()).length();
                        // Clamps the cursor into 1..length, so a cursor past the end deletes from
                        // the end. For example, "12" with cursor 5 gives end 2.
                        int end = RangesKt.coerceIn(position, 1, length);
                        String before = ((String) expression.getValue()).substring(0, end);
                        Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                        Iterator iterator = ((Iterable) CollectionsKt.listOf(new String[]{"sin\u207b\u00b9(", "cos\u207b\u00b9(",
                                "tan\u207b\u00b9(", "sinh(", "cosh(", "tanh(", "sin(", "cos(", "tan(",
                                "log\u2081\u2080(", "ln(", "\u00b3\u221a(", "\u02b8\u221a(", "\u221a(", "nPr(",
                                "nCr(", "GCD(", "LCM(", "abs(", "fact("})).iterator();
                        Object match;
                        // A linear search. match ends as null when no token ends the text before
                        // the cursor.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!StringsKt.endsWith(before, (String) match, false));
                        String token = (String) match;
                        // A function token right before the cursor is removed whole, otherwise one character
                        int removed = token != null ? token.length() : 1;
                        // For example, "2+abs(" with cursor 6 gives end 6, a match of "abs(" with
                        // length 4, and newCursor 2, which leaves "2+". With "abs(5" and cursor 5
                        // there is no match, so only the "5" is dropped and newCursor is 4.
                        int newCursor = end - removed;
                        String head = ((String) expression.getValue()).substring(0, newCursor);
                        Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                        // Text after end is kept, so a deletion in the middle of the expression
                        // joins the head and the tail.
                        String tail = ((String) expression.getValue()).substring(end);
                        Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                        expression.setValue(head.concat(tail));
                        // Moves the cursor to where the removed text began.
                        cursor.setValue(newCursor >= 0 ? newCursor : 0);
                    }
                }
                // Any pending shift is cleared after every backspace, so the next key press starts
                // unshifted.
                this.mode$delegate.setValue(ShiftState.NONE);
                return unit;
            }
            case 16:
                // Like case 14, this inserts its digit in declared state order, ignoring shift.
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "4");
                return unit;
            case 17:
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "5");
                return unit;
            case 18:
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "6");
                return unit;
            case 19: {
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "nPr(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "GCD(");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u00d7");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 20: {
                // Vibrates here, then hands the press to handleSpecialKey with the states in
                // declared order.
                Vibrator vibrator = this.vibrator;
                CalculatorScreenKt.vibrateTick(vibrator);
                CalculatorScreenKt.handleSpecialKey(vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate);
                return unit;
            }
            case 21: {
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "nCr(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "LCM(");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u00f7");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 22:
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "1");
                return unit;
            case 23:
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "2");
                return unit;
            case 24:
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "3");
                return unit;
            case 25: {
                // Ordinal 0 inserts "+", ordinal 1 opens "Pol(" and ordinal 2 opens "ceil(".
                // Neither function text is in the backspace token list.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "Pol(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "ceil(");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "+");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 26: {
                // Ordinal 0 inserts "-", ordinal 1 "Rec(" and ordinal 2 "floor(". The last two are
                // deleted one character at a time.
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "Rec(");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "floor(");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "-");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 27:
                // Inserts "0" in declared state order, the same way as the other digit keys.
                CalculatorScreenKt.insertAtCursor(this.vibrator, this.expression$delegate, this.cursor$delegate, this.mode$delegate, "0");
                return unit;
            case 28: {
                // Ordinal 0 inserts ".", ordinal 1 "Ran#" with no parenthesis, and ordinal 2 opens
                // "RanInt(".
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "Ran#");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "RanInt(");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, ".");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            default: {
                final ShiftState shift = (ShiftState) this.expression$delegate.getValue();
                final int i = shift.ordinal();
                Vibrator vibrator = this.vibrator;
                MutableState mutableState = this.cursor$delegate;
                MutableState mutableState2 = this.mode$delegate;
                MutableState mutableState3 = this.expression$delegate;
                if (i == 1) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u03c0");
                } else if (i == 2) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "e");
                } else if (i == 0) {
                    CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "\u00d710^");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
        }
    }
}
