/*
 * A stateless singleton function that turns a LayoutInflater into the sheet's binding for a
 * generic sheet helper.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the unsaved-changes sheet for ReaderHelper.showBottomSheet. */
public final class ExportSheetLayout implements Function1 {
    public static final ExportSheetLayout INSTANCE = new ExportSheetLayout();

    private ExportSheetLayout() {
    }

    @Override
    public final Object invoke(Object inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes.
        return ExportSheetBinding.inflate((LayoutInflater) inflater, null);
    }
}
