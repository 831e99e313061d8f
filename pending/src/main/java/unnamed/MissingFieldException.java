package unnamed;

public final class MissingFieldException extends UnsupportedOperationException {

    public final RequiredField requiredField;

    public MissingFieldException(RequiredField requiredField) {
        this.requiredField = requiredField;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        // A null field yields "Missing null" rather than an exception.
        return "Missing ".concat(String.valueOf(this.requiredField));
    }
}
