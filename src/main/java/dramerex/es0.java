package dramerex;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The ad SDK's environment: context details (f) and the cached advertising device id (g), which
 * stays empty because no ad SDK runs to fill it.
 */
public class es0 {
    public static unnamed.ContextInfo f;
    public static final AtomicReference g = new AtomicReference();
}
