/*
 * A footnote control that starts with an empty paragraph list under the given id.
 */
package unnamed;

/** A footnote: its paragraphs. */
public final class FootnoteControl extends HwpControl {
    public final ParagraphList2 paragraphs = new ParagraphList2();

    public FootnoteControl(long id) {
        super(id);
    }
}
