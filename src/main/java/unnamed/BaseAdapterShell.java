/*
 * Abstract base whose no-argument constructor passes null and false to the dramerex.l01
 * constructor.
 */
package unnamed;

public abstract class BaseAdapterShell extends dramerex.l01 {
    public BaseAdapterShell() {
        super(null, false);
    }
}
