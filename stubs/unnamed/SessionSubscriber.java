// Stand-in for Crashlytics' session subscriber state (what hx0.b holds): b the file store (ri3),
// c the app session key, d the last session id told.
package unnamed;

public final class SessionSubscriber {
    public Object b;
    public Object c;
    public Object d;
}
