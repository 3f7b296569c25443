package unnamed;

// Stand-in for protobuf GeneratedMessageLite.Builder (R8 name): c is the message being built.
// The stand-in messages replace their wrapped real proto on each setter, so e() has nothing to copy.
public final class pu3 {
    public Object c;

    public pu3(Object instance) {
        c = instance;
    }

    /** copyOnWrite. */
    public void e() {}

    /** build. */
    public Object b() {
        return c;
    }
}
