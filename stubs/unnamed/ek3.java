// Stand-in for remote config's "activate the fetched values" step of client fk3 (R8 name ek3).
package unnamed;

public final class ek3 {
    public final fk3 client;

    public ek3(fk3 client) {
        this.client = client;
    }
}
