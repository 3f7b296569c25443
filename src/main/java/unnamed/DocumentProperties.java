package unnamed;

/**
 * An HWP document's properties record: the number of sections; the start numbers and caret
 * position are read past.
 */
public final class DocumentProperties {
    public int sectionCount;
    public final StartNumbers startNumbers = new StartNumbers();
    public final ParamBlock caretPosition = new ParamBlock();
}
