/*
 * Moves strokes between the signature pad's stroke list and redo stack for each button, then
 * redraws the pad and notifies any change listener.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadView;

/** The signature pad's clear (kind 0), undo (1) and redo (2) buttons. */
public final class ViewClickTask implements View.OnClickListener {
    public final SignaturePadBinding binding;
    public final byte kind;

    public ViewClickTask(SignaturePadBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SignaturePadView pad = binding.padView;
        switch (kind) {
            case 0:
                // Clearing also empties the redo stack, so strokes removed here cannot be redone.
                pad.strokes.clear();
                pad.redoStack.clear();
                break;
            case 1:
                // The emptiness check keeps an undo on a blank pad from throwing.
                if (!pad.strokes.isEmpty()) {
                    pad.redoStack.add(pad.strokes.remove(pad.strokes.size() - 1));
                }
                break;
            // Any kind other than 0 or 1 acts as redo.
            default:
                if (!pad.redoStack.isEmpty()) {
                    pad.strokes.add(pad.redoStack.remove(pad.redoStack.size() - 1));
                }
                break;
        }
        // The pad redraws and notifies even when nothing moved, such as an undo on an empty pad.
        pad.invalidate();
        ResultProvider2 changed = pad.getOnChanged();
        if (changed != null) {
            changed.invoke();
        }
    }
}
