/*
 * Holds the sheet on screen; changeSheet replaces it and getCurrentSheet returns whichever was set
 * last.
 */
package arr.pdfreader.documentreader.other.ss.view;

import arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet;

/** Draws the sheet now shown. */
public class SheetView {
    private Sheet currentSheet;

    public SheetView(Sheet sheet) {
        currentSheet = sheet;
    }

    public Sheet getCurrentSheet() {
        return currentSheet;
    }

    public void changeSheet(Sheet sheet) {
        currentSheet = sheet;
    }
}
