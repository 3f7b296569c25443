package arr.pdfreader.documentreader.other.wp.model;

import java.util.ArrayList;
import java.util.List;

import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;

/** A table of a word document: its rows in order; the cells' paragraphs are the document's own. */
public class TableElement extends SectionElement {
    private final List<RowElement> rows = new ArrayList<>();

    public void appendRow(RowElement row) {
        rows.add(row);
    }

    public List<RowElement> getRows() {
        return rows;
    }
}
