// Stand-in for an unidentified library type (R8 name xm4): DispatchingLambda kind 15 returns d()
// of the first one in a list. Nothing in this build creates that kind.
package unnamed;

public interface xm4 {
    Object d();
}
