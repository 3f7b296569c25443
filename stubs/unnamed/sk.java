// Stand-in for a Crashlytics settings-loading internal (R8 name sk): it carries, in d, the
// holder of the executor the settings fetch runs on (vy0).
package unnamed;

public final class sk {
    public final Object d;

    public sk(Object d) {
        this.d = d;
    }

    /** Records a new session id for the app session key in the file store; nothing is stored here. */
    public static void M(ri3 store, String sessionKey, String sessionId) {
    }
}
