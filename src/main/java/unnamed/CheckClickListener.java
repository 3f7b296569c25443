package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;

/**
 * Click listeners merged by the optimiser; kind picks the action on target.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public CheckClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 4:
                // The document details sheet's path: copies it (the wrapped action).
                ((ResultProvider2) this.target).invoke();
                return;
            case 5: {
                // The text field's clear icon: empties the text, then the icon hides.
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                if (delegate.editText == null) {
                    return;
                }
                Editable text = delegate.editText.getText();
                if (text != null) {
                    text.clear();
                }
                delegate.updateIconVisibility();
                return;
            }
            case 6:
                // The file picker's clear-search button; the text watcher refilters the list.
                ((FilePickerBinding) this.target).etSearch.setText("");
                return;
            case 7:
                // The dropdown field's arrow opens or closes the list.
                ((ExposedDropdownEndIconDelegate) this.target).showHideDropdown();
                return;
            case 13:
                // The UI kit's action menu: a click on its view opens it.
                ((ClickTarget) this.target).onClicked();
                return;
            case 16:
                ((Dialog) this.target).dismiss();
                return;
            case 19:
                // The signature camera's close button goes the way of a back press.
                ((SignatureCameraActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 20: {
                // The signature camera's "more" button shows or hides its options panel.
                View panel = ((SignatureBinding) this.target).morePanel.root;
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 24:
                // The tool result screen's save button stores the new file name.
                ((StreamExchange) this.target).saveRename();
                return;
            default:
                throw new IllegalStateException("no click action of kind " + this.kind);
        }
    }
}
