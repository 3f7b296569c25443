package arr.pdfreader.documentreader.other.pg.control;

import arr.pdfreader.documentreader.other.common.shape.TextBox;
import arr.pdfreader.documentreader.other.simpletext.control.IHighlight;

/** The selection inside a slide: the text box being searched or selected and its highlight. */
public class PGEditor {
    private TextBox editorTextBox;
    private IHighlight highlight;

    public TextBox getEditorTextBox() {
        return editorTextBox;
    }

    public void setEditorTextBox(TextBox textBox) {
        editorTextBox = textBox;
    }

    public IHighlight getHighlight() {
        return highlight;
    }

    public void setHighlight(IHighlight highlight) {
        this.highlight = highlight;
    }
}
