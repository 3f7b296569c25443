// Stand-in for the R8-renamed Firebase qualifier of the lightweight executor.
package unnamed;

public @interface ll7 {
}
