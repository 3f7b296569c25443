package unnamed;

import android.view.View;

/** The password sheet's buttons while a typed password is checked. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Disabled while a check runs (its progress shows); enabled again for another try. */
    public static void setButtonsEnabled(PdfPasswordSheetBinding binding, boolean enabled) {
        binding.btnDone.setEnabled(enabled);
        binding.btnCancel.setEnabled(enabled);
        binding.passwordDoneProgress.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }
}
