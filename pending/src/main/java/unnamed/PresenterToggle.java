package unnamed;

public final class PresenterToggle extends BasePresenter {

    public final void setEnabled(boolean enabled) {
        // Each mutator calls copyOnWrite before touching instance; keep that order.
        copyOnWrite();
        ItemPresenter.setEnabled((ItemPresenter) instance, enabled);
    }

    public final void disable() {
        copyOnWrite();
        ItemPresenter.disable((ItemPresenter) instance);
    }

    public PresenterToggle(ViewHost host) {
        super(host);
    }
}
