// Stand-in for a bundled SDK's value base class (R8 name it1) that unnamed.ResolvedValue extends.
// Nothing in this build reads one through this type, so it has no members.
package unnamed;

public abstract class it1 {
}
