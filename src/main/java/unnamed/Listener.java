package unnamed;

/** Told when the device's connectivity changes (the image loader copy's connectivity listener). */
public interface Listener {
    void onStateChanged(boolean connected);
}
