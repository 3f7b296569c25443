package unnamed;

public final class PresenterToggle extends MessageBuilder {

    public final void setEnabled(boolean enabled) {
        // Each mutator calls ensureMutable before touching message; keep that order.
        ensureMutable();
        ItemPresenter.setEnabled((ItemPresenter) message, enabled);
    }

    public final void disable() {
        ensureMutable();
        ItemPresenter.disable((ItemPresenter) message);
    }

    public PresenterToggle(GeneratedMessage host) {
        super(host);
    }
}
