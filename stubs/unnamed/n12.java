// Stand-in for a bundled SDK's value (R8 name n12) that unnamed.ResolvedValue holds. Nothing in
// this build makes or reads one, so it has no members.
package unnamed;

public final class n12 {
}
