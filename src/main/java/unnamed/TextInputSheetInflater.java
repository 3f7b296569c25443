/*
 * A stateless singleton Function1 that turns the LayoutInflater it receives into a new
 * TextInputSheetBinding with no parent, once per call.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the PDF editor's text sheet for ReaderHelper.showBottomSheet. */
public final class TextInputSheetInflater implements Function1 {
    public static final TextInputSheetInflater INSTANCE = new TextInputSheetInflater();

    private TextInputSheetInflater() {
    }

    @Override
    public final Object invoke(Object inflater) {
        // The argument is cast, so anything other than a LayoutInflater throws ClassCastException.
        return TextInputSheetBinding.inflate((LayoutInflater) inflater, null);
    }
}
