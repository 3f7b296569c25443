/*
 * An endnote control that has an id and its own paragraph list, created with each control.
 */
package unnamed;

/** An endnote: its paragraphs. */
public final class EndnoteControl extends HwpControl {
    public final ParagraphList2 paragraphs = new ParagraphList2();

    public EndnoteControl(long id) {
        super(id);
    }
}
