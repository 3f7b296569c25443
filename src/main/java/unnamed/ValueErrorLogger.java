package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The UI kit's error collector of one shown card (DivDataBinder.createCollector): keeps the reported errors. */
public final class ValueErrorLogger {
    public final List<Throwable> errors = new ArrayList<>();

    public void report(Throwable error) {
        errors.add(error);
    }
}
