package unnamed;

import java.util.concurrent.Executor;

/** A pending answer to an update-info request, with its result callbacks. */
public abstract class UpdateInfoTask {
    public abstract UpdateInfoTask addOnSuccessListener(Executor executor, Object listener);

    public abstract UpdateInfoTask addOnFailureListener(Executor executor, Object listener);
}
