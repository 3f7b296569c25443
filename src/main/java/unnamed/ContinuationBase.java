/*
 * Abstract base that adds only a public no-argument constructor to CloseableViewModel.
 */
package unnamed;

public abstract class ContinuationBase extends CloseableViewModel {
    public ContinuationBase() {
    }
}
