/*
 * Rotates the crop view's frame by a quarter turn per click, unless the activity is busy, so taps
 * made during a save are dropped.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity;

/** The signature crop screen's turn buttons: kind 0 a quarter turn left, 1 right. */
public final class CropActionListener implements View.OnClickListener {
    public final SignatureCropActivity activity;
    public final SignatureCropBinding binding;
    public final byte kind;

    public CropActionListener(SignatureCropActivity activity, SignatureCropBinding binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isBusy) return;
        // Any nonzero kind, not only 1, passes true and turns right.
        binding.cropView.rotate(kind != 0);
    }
}
