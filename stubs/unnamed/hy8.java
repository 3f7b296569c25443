// Stand-in for a bundled protobuf runtime class (R8 name hy8) whose static a unnamed.Utf8Utils
// reads only to force its class initialisation; nothing else is read from it.
package unnamed;

public final class hy8 {
    public static final int a = 0;

    private hy8() {
    }
}
