/*
 * Opens the document picker for the Word-to-PDF tool and then closes itself. setupPrimary passes
 * the extra_doc_type byte from its launch intent, or 0 when it is absent, to createPickerIntent;
 * the other two setup methods do nothing.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import unnamed.CompositeHelper;
import unnamed.PdfToolType;
import unnamed.ViewBinding;
import unnamed.WordToPdfBinding;
import unnamed.OpsManagerActivity;

public final class WordToPdfActivity extends OpsManagerActivity {
    @Override
    public final ViewBinding inflateBinding() {
        return WordToPdfBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        WordToPdfBinding binding2 = (WordToPdfBinding) binding;
        startActivity(CompositeHelper.createPickerIntent(this, false, null, getIntent().getByteExtra("extra_doc_type", (byte) 0), PdfToolType.WORD_TO_PDF, 4));
        // Calling finish right after startActivity keeps this screen off the back stack.
        finish();
    }

    @Override
    public final void setupBackPressed(ViewBinding binding) {
        WordToPdfBinding binding2 = (WordToPdfBinding) binding;
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        WordToPdfBinding binding2 = (WordToPdfBinding) binding;
    }
}
