/*
 * A stateless singleton function: each call inflates a new mode sheet binding from the
 * LayoutInflater it is given.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the PDF editor's mode sheet for ReaderHelper.showBottomSheet. */
public final class ModeSheetInflater implements Function1 {
    public static final ModeSheetInflater INSTANCE = new ModeSheetInflater();

    private ModeSheetInflater() {
    }

    @Override
    public final Object invoke(Object inflater) {
        // No parent is passed, so the sheet's root view is inflated detached.
        return ModeSheetBinding.inflate((LayoutInflater) inflater, null);
    }
}
