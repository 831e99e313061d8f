/*
 * Continuation used while a FileWriter's writeFile call is suspended, keeping the writer, the
 * resume label, the last result and three saved values.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FileWriterContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FileWriter writer;

    public FileWriterContinuation(FileWriter fileWriter, Continuation<? super FileWriterContinuation> continuation) {
        super(continuation);
        this.writer = fileWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters writeFile with a null first argument and this
        // continuation.
        this.label |= 0x80000000;
        return this.writer.writeFile(null, this);
    }
}
