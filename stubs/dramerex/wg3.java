// Stand-in for the ad SDK's bundled protobuf value wrapper (R8 name wg3): TypeConverterHub.fromLong
// returns wg3.a(new vf3(v)). It only holds the wrapped value.
package dramerex;

public final class wg3 {
    public final Object b;

    private wg3(Object b) {
        this.b = b;
    }

    public static wg3 a(Object value) {
        return new wg3(value);
    }
}
