package unnamed;

/** What the consent update hands back: consent status, form availability and the form, if any. */
public final class ConsentResult {
    public final int kind;
    public int status;
    public int formStatus;
    public ConsentForm form;

    public ConsentResult(int kind) {
        this.kind = kind;
    }
}
