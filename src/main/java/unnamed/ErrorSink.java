package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors met while binding UI-kit content (they are kept and logged, and binding
 * goes on). Merged in: the decoding failure of the bundled encoders (base64, hex), which throws.
 */
public class ErrorSink {
    public final List<Throwable> errors = new ArrayList<>();

    public void report(Throwable error) {
        errors.add(error);
        Log.w("ErrorSink", String.valueOf(error.getMessage()), error);
    }

    public void onError(Throwable error) {
        report(error);
    }

    public static void report(StringBuffer message) {
        throw new IllegalStateException(message.toString());
    }
}
