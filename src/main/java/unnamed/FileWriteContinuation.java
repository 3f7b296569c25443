/*
 * Keeps the state of a suspended ReaderStep.writeToFile call: the writer, both output streams, the
 * file, the last result and the resume label. invokeSuspend stores the resumed result and calls
 * writeToFile again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public ReaderStep writer;
    public FileOutputStream backupStream;
    public File file;
    public FileOutputStream outputStream;
    public Object result;
    public int label;
    public final ReaderStep host;

    public FileWriteContinuation(ReaderStep host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label before re-entering and leaves the lower bits that hold the
        // step unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.writeToFile(null, this);
    }
}
