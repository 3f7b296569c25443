/*
 * A stateless singleton Function1 that maps a LayoutInflater to a new parentless TextSheetBinding,
 * once per call.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the page-text sheet for ReaderHelper.showBottomSheet. */
public final class TextSheetLayout implements Function1 {
    public static final TextSheetLayout INSTANCE = new TextSheetLayout();

    private TextSheetLayout() {
    }

    @Override
    public final Object invoke(Object inflater) {
        // The argument is cast, so any non-LayoutInflater throws ClassCastException.
        return TextSheetBinding.inflate((LayoutInflater) inflater, null);
    }
}
