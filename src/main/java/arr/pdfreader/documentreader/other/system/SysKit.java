/*
 * Keeps the control it was built with and makes one ErrorKit on the first getErrorKit call; later
 * calls return that same instance.
 */
package arr.pdfreader.documentreader.other.system;

/** Shared services of one MainControl. */
public final class SysKit {
    private final IControl control;
    private ErrorKit errorKit;

    public SysKit(IControl control) {
        this.control = control;
    }

    public IControl getControl() {
        return control;
    }

    public ErrorKit getErrorKit() {
        if (errorKit == null) {
            errorKit = new ErrorKit(this);
        }
        return errorKit;
    }
}
