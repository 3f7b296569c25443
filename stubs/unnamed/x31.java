// Stand-in for an unidentified library class (R8 name x31): what DispatchingLambda kind 8 hands to
// wq6's constructor. Nothing in this build creates that kind.
package unnamed;

public final class x31 {
}
