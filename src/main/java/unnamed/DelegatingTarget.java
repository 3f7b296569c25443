/*
 * Target subclass that only keeps the TargetDelegate passed in.
 */
package unnamed;

public final class DelegatingTarget extends Target {
    public final TargetDelegate delegate;

    public DelegatingTarget(TargetDelegate delegate) {
        this.delegate = delegate;
    }
}
