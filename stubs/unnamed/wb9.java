// Stand-in for the Play services SDK's bundled protobuf list interface (R8 name wb9), which
// unnamed.n89 implements. No member of it is called.
package unnamed;

public interface wb9 {
}
