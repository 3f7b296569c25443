/*
 * Gives one of two results for a ScanIdCardActivity, depending on the variant byte. Variant 0
 * returns the DocumentScanType named in the launching intent. Any other variant closes the
 * activity with result code 2 unless it has already completed, and returns Unit.
 */
package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity;

public final class ScanTypeSupplier implements ResultProvider2 {
    public final byte variant;
    public final ScanIdCardActivity activity;

    public ScanTypeSupplier(ScanIdCardActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte id = this.variant;
        ScanIdCardActivity scan;
        DocumentScanType scanType;
        switch(id) {
            case 0:
                scan = this.activity;
                int[] mapping = ScanIdCardActivity.SCAN_MAPPING;
                DocumentScanType[] types = DocumentScanType.values();
                int i = scan.getIntent().getIntExtra("scan_id_type", 0);
                // The extra is read as an ordinal; a missing extra gives 0, and an out-of-range
                // value such as -1 falls back to GENERAL.
                scanType = i >= 0 && i < types.length ? types[i] : DocumentScanType.GENERAL;
                return scanType;
            default:
                scan = this.activity;
                if (!scan.completed) {
                    scan.setResult(2);
                    scan.finish();
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
