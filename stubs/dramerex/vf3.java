// Stand-in for the ad SDK's bundled protobuf long value (R8 name vf3), built by
// TypeConverterHub.fromLong and wrapped by wg3.a. It only holds the value.
package dramerex;

public final class vf3 {
    public final long a;

    public vf3(long a) {
        this.a = a;
    }
}
