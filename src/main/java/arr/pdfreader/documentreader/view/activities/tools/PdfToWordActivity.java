/*
 * Hands PDF-to-Word straight to the shared file picker: setupPrimary starts the picker for the
 * PDF_TO_WORD tool and finishes, so this screen shows nothing of its own and its listener and text
 * setup steps do nothing.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import unnamed.PdfToolType;
import unnamed.CompositeHelper;
import unnamed.PdfToWordBinding;
import unnamed.ViewBinding;
import unnamed.OpsManagerActivity;

public final class PdfToWordActivity extends OpsManagerActivity {
    @Override
    public final ViewBinding inflateBinding() {
        return PdfToWordBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupPrimary(ViewBinding viewBinding) {
        PdfToWordBinding pdfToWordBinding = (PdfToWordBinding) viewBinding;
        // Finishing right after starting the picker takes this screen off the back stack, so going
        // back from the picker skips it.
        startActivity(CompositeHelper.createPickerIntent(this, false, null, (byte) 3, PdfToolType.PDF_TO_WORD, 4));
        finish();
    }

    @Override
    public final void setupBackPressed(ViewBinding viewBinding) {
        PdfToWordBinding pdfToWordBinding = (PdfToWordBinding) viewBinding;
    }

    @Override
    public final void setupPermissionText(ViewBinding viewBinding) {
        PdfToWordBinding pdfToWordBinding = (PdfToWordBinding) viewBinding;
    }
}
