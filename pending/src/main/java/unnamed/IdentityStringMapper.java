package unnamed;

/**
 * Returns each line unchanged; a null line fails the parameter check.
 */
public final class IdentityStringMapper extends LambdaBase implements UnaryFunction {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {
        super(1);
    }

    public final String invoke(String line) {
        CommonUtils.checkNotNullParameter(line, "line");
        return line;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }
}
