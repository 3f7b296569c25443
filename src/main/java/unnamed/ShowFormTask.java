package unnamed;

/** Posted to the form view's thread; kind 0 marks the form page as shown. */
public final class ShowFormTask implements Runnable {
    public final FormConfig config;
    public final byte kind;

    public ShowFormTask(FormConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.config.shown = true;
                return;
            default:
                throw new IllegalStateException("Unknown form task kind " + this.kind);
        }
    }
}
