package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;

/** The lazy start of the scan classifier: loads its interpreter with the app context. */
public final class ClassifierInit implements Function0 {
    public final byte kind;

    public ClassifierInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            return DocScanClassifier.loadInterpreter(DocScanClassifier.appContext);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
