package unnamed;

/** A control of a paragraph (table, section definition, note, drawing object, ...) with its control id. */
public class HwpControl {
    public final long id;

    public HwpControl(long id) {
        this.id = id;
    }
}
