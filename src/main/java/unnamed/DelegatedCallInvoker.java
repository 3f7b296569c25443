/*
 * Runs one of eight fixed no-argument actions on a stored receiver, picked by the kind byte given
 * at construction. Kinds 0 to 2 test which thread is running, 3 and 4 forward a back press, 5
 * shuts down a database helper, and 6 and every other value read a boolean flag with false as
 * default. Each path casts receiver to the type its kind expects, so a mismatched receiver throws
 * ClassCastException.
 */
package unnamed;

import android.os.Looper;

public final class DelegatedCallInvoker extends ReflectiveCall implements NoArgFunction {
    public final byte kind;

    /**
     * Arity, receiver, owner, name, signature and flags go to ReflectiveCall; kind alone picks the
     * branch in invoke, and any value other than 0 to 6 falls to the last flag read.
     */
    public DelegatedCallInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            String threadName;
            switch (this.kind) {
                case 0:
                    ((ThreadNameProvider) this.receiver).getClass();
                    // The getClass calls on receiver and thread name only force a
                    // NullPointerException on null before the prefix test.
                    threadName = Thread.currentThread().getName();
                    threadName.getClass();
                    return StringUtils.startsWith(threadName, "Firebase Background Thread #", false);
                case 1:
                    ((ThreadNameProvider) this.receiver).getClass();
                    threadName = Thread.currentThread().getName();
                    threadName.getClass();
                    return StringUtils.startsWith(threadName, "Firebase Blocking Thread #", false);
                case 2:
                    ((ThreadNameProvider) this.receiver).getClass();
                    // True on any thread except the main looper's thread.
                    return !Looper.getMainLooper().isCurrentThread();
                case 3:
                    BackPressedHandler callback = (BackPressedHandler) this.receiver;
                    callback.onBackPressed();
                    return unit;
                case 4:
                    final BackPressedHandler covariantReceiver = (BackPressedHandler) this.receiver;
                    covariantReceiver.onBackPressed();
                    return unit;
                case 5:
                    DatabaseHelper databaseHelper = (DatabaseHelper) this.receiver;

                    // A null scope or connection manager stops the shutdown at its check, so the
                    // later steps are skipped.
                    ContextScope coroutineScope = databaseHelper.coroutineScope;
                    if (coroutineScope == null) {
                        ArgChecks.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // Shutdown runs in this order: the scope is cancelled, then the helper is
                    // released, and the connection pool is closed last.
                    DivAdUtils.cancelScope(coroutineScope, null);

                    databaseHelper.release();

                    ConnectionManager2 connectionManager = databaseHelper.connectionManager;
                    if (connectionManager == null) {
                        ArgChecks.throwUninitialized("connectionManager");
                        throw null;
                    }
                    connectionManager.pool.close();
                    return unit;
                case 6:
                    dramerex.AppMeasurementFlags config0 = (dramerex.AppMeasurementConfig) this.receiver;
                    config0.getClass();
                    // A missing flag yields Boolean.FALSE; the getClass call rejects a null
                    // result.
                    Boolean bool0 = (Boolean) config0.getFlag("gads:attribution_reporting:enabled", Boolean.FALSE, dramerex.AppMeasurementFlags.BOOLEAN_TYPE);
                    bool0.getClass();
                    return bool0;
                default:
                    dramerex.AppMeasurementFlags config1 = (dramerex.AppMeasurementConfig) this.receiver;
                    config1.getClass();
                    Boolean bool1 = (Boolean) config1.getFlag("gads:topics_signal:enabled", Boolean.FALSE, dramerex.AppMeasurementFlags.BOOLEAN_TYPE);
                    bool1.getClass();
                    return bool1;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the receiver escape although invoke declares none; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
