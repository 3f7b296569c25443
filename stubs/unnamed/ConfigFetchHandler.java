// Stand-in for remote config's fetch handler (the object fk3.f holds): d its executor, f the
// installation-id source (yp0), h the metadata store (mq0), i the custom headers. Fetches nothing.
package unnamed;

public final class ConfigFetchHandler {
    public Object d;
    public Object f;
    public Object h;
    public Object i;
}
