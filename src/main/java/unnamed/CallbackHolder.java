package unnamed;

/** Holds the callback (a Transform2) that a loaded image preview (BitmapKey) is handed to. */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
