/*
 * Lists the kinds of document a scan can target. Each has a string resource for its label, a width
 * and height in millimetres, and a side count: 2 for ID card and driver licence, 1 for general and
 * passport.
 */
package unnamed;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public enum DocumentScanType
{
    GENERAL(R.string.doksy_scan_id_general, 85.6f, 55.0f, 1), 
    ID_CARD(R.string.doksy_scan_id_card, 85.6f, 55.0f, 2), 
    DRIVER_LICENSE(R.string.doksy_scan_id_driver, 85.6f, 55.0f, 2), 
    PASSPORT(R.string.doksy_scan_id_passport, 125.0f, 176.0f, 1);
    
    public final byte sideCount;
    public final float heightMm;
    public final int labelRes;
    public final float widthMm;
    
    DocumentScanType(final int labelRes, final float widthMm, final float heightMm, final int sideCount) {
        this.labelRes = labelRes;
        this.widthMm = widthMm;
        this.heightMm = heightMm;
        // Stored as a byte; only the values 1 and 2 are used.
        this.sideCount = (byte)sideCount;
    }
}
