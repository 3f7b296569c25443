// Stand-in for a sessions SDK subscriber (R8 name hx0): b holds its session state.
package unnamed;

public final class hx0 {
    public final SessionSubscriber b;

    public hx0(SessionSubscriber b) {
        this.b = b;
    }
}
