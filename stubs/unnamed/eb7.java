// Stand-in for an unidentified library task (R8 name eb7): DispatchingLambda kind 22 runs its c().
// Nothing in this build creates that kind.
package unnamed;

public interface eb7 {
    void c();
}
