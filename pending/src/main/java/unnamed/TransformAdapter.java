package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransformAdapter implements Wf, Continuation, VisualTransformation {

    public final int kind;

    public TransformAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object n(q6 args) {
        // Kinds 0 and 1 pick c and b; every other value, negatives included, falls through to a.
        switch (kind) {
            case 0:
                return TransportRegistrar.c(args);
            case 1:
                return TransportRegistrar.b(args);
            default:
                return TransportRegistrar.a(args);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        if (task.isSuccessful()) {
            // A successful result that is neither null nor a Void fails this cast.
            return (Void) task.getResult();
        }
        Exception exception = task.getException();
        // Unwrap wrapped task failures before mapping them
        if (exception instanceof tl0) {
            exception = Ct0.f(((tl0) exception).a);
        } else if (exception instanceof yl0) {
            exception = Ct0.f(((yl0) exception).a);
        }
        // An hE is rethrown unchanged; anything else becomes an hE with code UNKNOWN that keeps
        // the original message and cause.
        if (exception instanceof hE) {
            throw exception;
        }
        throw new hE(exception.getMessage(), gE.UNKNOWN, exception);
    }

    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }
}
