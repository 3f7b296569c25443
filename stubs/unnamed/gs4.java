// Stand-in for the R8-renamed Firebase qualifier of the background executor.
package unnamed;

public @interface gs4 {
}
