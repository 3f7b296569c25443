/*
 * A BaseAction that holds one WrappedAction, fixed at construction.
 */
package unnamed;

public final class ActionWrapper2 extends BaseAction {
    public final WrappedAction wrapped;

    public ActionWrapper2(WrappedAction wrapped) {
        this.wrapped = wrapped;
    }
}
