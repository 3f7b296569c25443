package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * What a native PDF call (libzjpdf) gets from NativePdfRunner: the holder its error message goes
 * into, and the progress callback (done, total) of the operation, if any.
 */
public final class NativeCallContext {
    public final ObjectRef error;
    public final BinaryOperation progress;

    public NativeCallContext(ObjectRef error, BinaryOperation progress) {
        this.error = error;
        this.progress = progress;
    }
}
