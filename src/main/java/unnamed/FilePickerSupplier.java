package unnamed;

import android.content.Intent;

import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;

/**
 * The file picker's launch options, read once from its intent (CompositeHelper.createPickerIntent):
 * kind 0 whether several files may be picked, 1 the document type listed (3 = PDF), 2 the tool the
 * picked files go to (none when the caller only wants the paths back).
 */
public final class FilePickerSupplier implements ResultProvider2 {
    public final DoksyFilePickerActivity activity;
    public final byte kind;

    public FilePickerSupplier(DoksyFilePickerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = activity.getIntent();
        switch (kind) {
            case 0:
                return intent.getBooleanExtra("extra_multi", false);
            case 1:
                return intent.getByteExtra("extra_doc_type", (byte) 3);
            default: {
                String tool = intent.getStringExtra("extra_chain");
                return tool == null ? null : PdfToolType.valueOf(tool);
            }
        }
    }
}
