/*
 * Collects a table row's cells in append order; getCells returns the live list itself, so changes
 * made through it alter the row.
 */
package arr.pdfreader.documentreader.other.wp.model;

import java.util.ArrayList;
import java.util.List;

import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;

/** A table row: its cells in order. */
public class RowElement extends SectionElement {
    private final List<CellElement> cells = new ArrayList<>();

    public void appendCell(CellElement cell) {
        cells.add(cell);
    }

    public List<CellElement> getCells() {
        return cells;
    }
}
