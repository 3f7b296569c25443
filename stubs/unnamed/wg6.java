// Stand-in for the R8-renamed Firebase component container: h(qualified) hands out the
// dependency registered under that qualified type.
package unnamed;

public interface wg6 {
    Object h(n06 qualified);
}
