/*
 * Wraps a gj9: a and c pass a result to it, and b fails it with an exception. The up8 constructor
 * also registers a callback on up's gj9 with the main-thread executor.
 */
package unnamed;

public final class n87 {
    public final gj9 a;

    public n87() {
        this.a = new gj9();
    }

    public n87(up8 up) {
        this();
        ze7 callback = new ze7(new ze7(this, (byte) 17), (byte) 7);
        ((gj9) up.c).d(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, callback);
    }

    public final void a(Object result) {
        this.a.n(result);
    }

    /**
     * Fails only once: under source.a's lock it returns false if source.c is set, otherwise it
     * sets source.c and stores the error, then calls source.b.i outside the lock. A null error
     * throws.
     */
    public final boolean b(Exception error) {
        gj9 source = this.a;
        source.getClass();
        java.util.Objects.requireNonNull(error, "Exception must not be null");
        synchronized (source.a) {
            if (source.c) {
                return false;
            }
            source.c = true;
            source.f = error;
        }
        source.b.i(source);
        return true;
    }

    public final void c(Object result) {
        this.a.p(result);
    }
}
