/*
 * Evaluates an arithmetic expression string to a double one character at a time: pos and current
 * form the cursor, nextChar advances it, and eat skips spaces and then tries to match one symbol.
 * parseE1 handles + and - and calls parseE2 for *, / and %, which in turn calls parseE4 for signs,
 * brackets, numbers, named functions, ^ and postfix !, so lower methods bind tighter. Bracket
 * contents restart at parseE1. Because current starts as a space, the first eat reads the first
 * character, so no priming call is needed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Recursive-descent evaluator for calculator expressions; trigonometric functions work in degrees.
 */
public final class ExpressionParser {
    public final String expression;
    public int pos;
    public char current;

    public ExpressionParser(String str) {
        this.expression = str;
        this.pos = -1;
        this.current = ' ';
    }

    /**
     * Only the space character is skipped, not tabs. On a mismatch the cursor stays put, so the
     * caller can try another symbol.
     */
    public final boolean eat(char charToEat) {
        while (this.current == ' ') {
            nextChar();
        }
        if (this.current == charToEat) {
            nextChar();
            return true;
        }
        return false;
    }

    // Factorial, capped at 20! to stay within a long; negative input gives 0
    public static long factorial(long n) {
        if (n < 0) {
            return 0L;
        }
        if (n <= 1) {
            return 1L;
        }
        // Used by both fact(...) and postfix !; for example, n = 25 is capped and returns 20! =
        // 2432902008176640000.
        long limit = Math.min(n, 20L);
        long i = 2;
        long result = 1;
        while (i <= limit) {
            result *= i;
            i++;
        }
        return result;
    }

    public final void nextChar() {
        int next = ++this.pos;
        // Past the end, current becomes '\0', which matches no operator or character class, so
        // every scanning loop stops there.
        this.current = next < this.expression.length() ? this.expression.charAt(this.pos) : '\0';
    }

    // Addition and subtraction
    public final double parseE1() {
        // Left-associative: 10 - 4 - 3 is (10 - 4) - 3 = 3, because each new term is applied to
        // the running x.
        double x = parseE2();
        while (true) {
            if (eat('+')) {
                x += parseE2();
            } else {
                if (!eat('-')) {
                    return x;
                }
                x -= parseE2();
            }
        }
    }

    // Multiplication, division and remainder
    public final double parseE2() {
        double x = parseE4();
        while (true) {
            if (eat('*')) {
                x *= parseE4();
            } else if (eat('/')) {
                double divisor = parseE4();
                // Only '/' checks for zero; by Java's double rules, '%' with a zero right side
                // gives NaN.
                if (divisor == 0.0) {
                    throw new ArithmeticException("Division by zero");
                }
                x /= divisor;
            } else {
                if (!eat('%')) {
                    return x;
                }
                x %= parseE4();
            }
        }
    }

    // Unary signs, parentheses, numbers and functions, followed by an optional power and factorial
    public final double parseE4() {
        // A sign covers the whole parseE4 result, including ^, so -2^2 gives -(2^2) = -4.
        if (eat('+')) {
            return parseE4();
        }
        if (eat('-')) {
            return -parseE4();
        }
        int startPos = this.pos;
        double x;
        if (!eat('(')) {
            char c = this.current;
            String str = this.expression;
            // A character that is not a digit or '.' must be a letter, a superscript minus or a
            // superscript one to start a name; anything else, including the end marker '\0', is
            // rejected.
            if (('0' > c || c >= ':') && c != '.') {
                if (('a' > c || c >= '{') && ('A' > c || c >= '[') && c != '\u207b' && c != '\u00b9') {
                    throw new RuntimeException("Unexpected character: " + this.current);
                }
                // Name characters include digits, so log10 reads as one name, while sin30 becomes
                // the unknown name sin30; such an argument needs a space or brackets.
                while (true) {
                    char c2 = this.current;
                    if (('a' > c2 || c2 >= '{') && ('A' > c2 || c2 >= '[') && ('0' > c2 || c2 >= ':') && c2 != '\u207b'
                            && c2 != '\u00b9') {
                        break;
                    }
                    nextChar();
                }
                String name = str.substring(startPos, this.pos);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                double arg;
                // With brackets the argument is a full expression; without them it is a single
                // parseE4 term, so "sin 30+1" is sin(30)+1, about 1.5.
                if (eat('(')) {
                    arg = parseE1();
                    eat(')');
                } else {
                    arg = parseE4();
                }
                // ln is the natural log, and log and log10 are both base 10. Inverse trig under
                // either spelling returns degrees, so asin 1 gives 90. The hyperbolic functions
                // use the argument as it is, with no degree conversion.
                switch (name) {
                    case "ln":
                        x = Math.log(arg);
                        break;
                    case "abs":
                        x = Math.abs(arg);
                        break;
                    case "cos":
                        x = Math.cos(Math.toRadians(arg));
                        break;
                    case "log":
                        x = Math.log10(arg);
                        break;
                    case "sin":
                        x = Math.sin(Math.toRadians(arg));
                        break;
                    case "tan":
                        x = Math.tan(Math.toRadians(arg));
                        break;
                    case "acos":
                        x = Math.toDegrees(Math.acos(arg));
                        break;
                    case "asin":
                        x = Math.toDegrees(Math.asin(arg));
                        break;
                    case "atan":
                        x = Math.toDegrees(Math.atan(arg));
                        break;
                    case "cbrt":
                        x = Math.cbrt(arg);
                        break;
                    case "ceil":
                        x = Math.ceil(arg);
                        break;
                    case "cosh":
                        x = Math.cosh(arg);
                        break;
                    case "fact":
                        x = factorial((long) arg);
                        break;
                    case "sinh":
                        x = Math.sinh(arg);
                        break;
                    case "sqrt":
                        x = Math.sqrt(arg);
                        break;
                    case "tanh":
                        x = Math.tanh(arg);
                        break;
                    case "cos\u207b\u00b9":
                        x = Math.toDegrees(Math.acos(arg));
                        break;
                    case "floor":
                        x = Math.floor(arg);
                        break;
                    case "log10":
                        x = Math.log10(arg);
                        break;
                    case "sin\u207b\u00b9":
                        x = Math.toDegrees(Math.asin(arg));
                        break;
                    case "tan\u207b\u00b9":
                        x = Math.toDegrees(Math.atan(arg));
                        break;
                    default:
                        throw new RuntimeException("Unknown function: " + name);
                }
            } else {
                char c3;
                while (true) {
                    c3 = this.current;
                    if (('0' > c3 || c3 >= ':') && c3 != '.') {
                        break;
                    }
                    nextChar();
                }
                // Optional exponent part: "2.5e-3" is read as a whole and parses to 0.0025.
                if (c3 == 'e' || c3 == 'E') {
                    nextChar();
                    char c4 = this.current;
                    if (c4 == '+' || c4 == '-') {
                        nextChar();
                    }
                    while (true) {
                        char c5 = this.current;
                        if ('0' > c5 || c5 >= ':') {
                            break;
                        }
                        nextChar();
                    }
                }
                String substring = str.substring(startPos, this.pos);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                x = Double.parseDouble(substring);
            }
        } else {
            // The bracketed value still passes through the ^ and ! handling below, so (1+2)^2
            // gives 9.
            x = parseE1();
            eat(')');
        }
        // The exponent is parsed by parseE4 itself, which makes ^ right-associative: 2^3^2 is 2^9
        // = 512, and 2^3! is 2^6 = 64 because the inner call takes the !.
        if (eat('^')) {
            x = Math.pow(x, parseE4());
        }
        // x is truncated toward zero before the factorial, so 4.7! gives 4! = 24.
        return eat('!') ? factorial((long) x) : x;
    }
}
