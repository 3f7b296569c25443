package unnamed;

/** A section definition control: its page definition. */
public final class SectionDefControl extends HwpControl {
    public PageDef pageDef;

    public SectionDefControl(long id) {
        super(id);
    }
}
