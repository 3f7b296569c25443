package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The password sheet's Done button (InterstitialDisplay kind 5): an empty password is refused on
 * the sheet; otherwise the sheet closes and the password goes to the lock or unlock
 * (PasswordCheckCallback). A wrong password for a protected file surfaces as the unlock failure.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AdContext activity;
    public final PdfPasswordSheetBinding binding;
    /** True when a password is being set, false when one is being removed. */
    public final boolean setting;
    public final PasswordCheckCallback onConfirmed;
    public final String path;
    public final BottomSheetDialog dialog;

    public ConfirmClickListener(AdContext activity, PdfPasswordSheetBinding binding, boolean setting,
                                PasswordCheckCallback onConfirmed, String path, BottomSheetDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.setting = setting;
        this.onConfirmed = onConfirmed;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String password = this.binding.passwordInput.getText() != null ? this.binding.passwordInput.getText().toString() : "";
        if (password.isEmpty()) {
            this.binding.wrongPasswordView.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.wrongPasswordView.setVisibility(View.GONE);
        AppUtils.hideKeyboard(this.binding.passwordInput);
        DateFormatHolder.dismiss(this.activity, this.dialog);
        this.onConfirmed.invoke(password);
    }
}
