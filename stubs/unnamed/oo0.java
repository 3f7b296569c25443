// Stand-in for an R8-renamed Firebase marker interface (no members are called on it).
package unnamed;

public interface oo0 {
}
