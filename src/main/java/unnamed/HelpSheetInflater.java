/*
 * A single stateless instance that turns the LayoutInflater it is handed into a help sheet
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Inflates the PDF editor's help sheet for ReaderHelper.showBottomSheet. */
public final class HelpSheetInflater implements Function1 {
    public static final HelpSheetInflater INSTANCE = new HelpSheetInflater();

    private HelpSheetInflater() {
    }

    @Override
    public final Object invoke(Object inflater) {
        // No parent is passed, so the root gets no layout parameters from one.
        return HelpSheetBinding.inflate((LayoutInflater) inflater, null);
    }
}
