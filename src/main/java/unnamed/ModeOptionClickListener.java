/*
 * Handles a tap on one of the mode sheet's two tabs: the listener's kind picks the editing mode,
 * and that mode goes with the shared chosen reference, the activity and the sheet binding to
 * ReaderHelper.bindModeButtons.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

/** The mode sheet's tabs: kind 0 picks annotating, kind 1 signing, and the sheet shows it. */
public final class ModeOptionClickListener implements View.OnClickListener {
    public final Ref.ObjectRef chosen;
    public final PdfReaderActivity activity;
    public final ModeSheetBinding binding;
    public final byte kind;

    public ModeOptionClickListener(Ref.ObjectRef chosen, PdfReaderActivity activity, ModeSheetBinding binding, byte kind) {
        this.chosen = chosen;
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 means signing, so kind 1 and any other non-zero kind both give
        // SIGN.
        EditTool2 mode = kind == 0 ? EditTool2.ANNOTATE : EditTool2.SIGN;
        ReaderHelper.bindModeButtons(chosen, activity, binding, mode);
    }
}
