package unnamed;

/** Told when a consent form is dismissed (or could not be shown). */
public interface FormDismissListener {
    void onDismissed();
}
