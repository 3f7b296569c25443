// Stand-in for an unidentified library provider (R8 name dq4) whose get() gives a tf4;
// DispatchingLambda kind 20 returns that tf4's a. Nothing in this build creates that kind.
package unnamed;

public interface dq4 {
    Object get();
}
