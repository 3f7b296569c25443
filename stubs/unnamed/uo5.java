// Stand-in for the UI kit's error logger (R8 name uo5), as the template storage holds it:
// DispatchingLambda kind 21 reports through o() that the storage cannot hash templates (no MD5).
// Nothing in this build creates that kind.
package unnamed;

public interface uo5 {
    void o(Throwable error);
}
