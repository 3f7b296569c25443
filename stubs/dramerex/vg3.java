// Stand-in for the ad SDK's bundled protobuf output writer (R8 name vg3): TypeConverterHub.writeVarint
// writes varint bytes to its stream a. Nothing in the tree constructs one; it hands bytes to a.
package dramerex;

import java.io.OutputStream;

public final class vg3 {
    public final OutputStream a;

    public vg3(OutputStream a) {
        this.a = a;
    }
}
