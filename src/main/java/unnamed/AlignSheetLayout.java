/*
 * A stateless singleton function that turns a LayoutInflater into the new-signature sheet binding.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the new-signature sheet for ReaderHelper.showBottomSheet. */
public final class AlignSheetLayout implements Function1 {
    public static final AlignSheetLayout INSTANCE = new AlignSheetLayout();

    private AlignSheetLayout() {
    }

    @Override
    public final Object invoke(Object inflater) {
        // With no parent, the root's own layout parameters are not applied here.
        return AlignSheetBinding.inflate((LayoutInflater) inflater, null);
    }
}
