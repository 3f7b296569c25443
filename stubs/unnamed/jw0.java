// Stand-in for the R8-renamed Firebase component factory: c(container) builds a component from
// the dependencies the container holds.
package unnamed;

public interface jw0 {
    Object c(wg6 container);
}
