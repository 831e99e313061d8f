/*
 * A no-argument callable that, when invoked, reports to the stored callback that credential
 * retrieval is unsupported on this device.
 */
package unnamed;

public final class UnsupportedCredentialAction extends LambdaBase implements aI {
    final TimetableEntry callback;

    @Override
    public Object invoke() {
        invokeUnsupported();
        return us0.a;
    }

    public UnsupportedCredentialAction(TimetableEntry timetableEntry) {
        super(0);
        this.callback = timetableEntry;
    }

    public final void invokeUnsupported() {
        // The cast requires the stored TimetableEntry to also be a CredentialCallback; otherwise
        // invoking throws ClassCastException.
        CredentialCallback credentialCallback = (CredentialCallback) this.callback;
        // The failure carries the androidx.credentials unsupported-exception type string plus a
        // user-facing message, and each invocation creates a new one.
        CredentialFailure getCredentialUnknownException = new CredentialFailure("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", "Your device doesn't support credential manager");
        credentialCallback.onError(getCredentialUnknownException);
    }
}
