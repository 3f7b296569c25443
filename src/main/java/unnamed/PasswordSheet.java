package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The password sheet shown before a password-protected PDF opens from a list. The typed password
 * is checked against the file (the PDF library opens it only with the right one): the right one is
 * kept as the session's password (repository.savedPassword), the sheet closes and onUnlocked runs;
 * a wrong one shows the sheet's warning. Cancel or back closes the sheet and runs onCancel; the eye
 * shows or hides the typed password.
 */
public final class PasswordSheet {
    private PasswordSheet() {
    }

    public static void show(AdContext activity, String path, StateHolder viewModel, Function0 onUnlocked, Function0 onCancel) {
        PdfPasswordSheetBinding sheet = PdfPasswordSheetBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheet);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setDismissWithAnimation(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.setContentView(sheet.rootView);
        activity.getLifecycle().addObserver(new DialogLifecycleObserver(dialog, activity));
        DateFormatHolder.applySheetStyle(sheet.rootView);
        sheet.titleView.setText(R.string.doksy_unlock);
        sheet.subtitleView.setText(new java.io.File(path).getName());
        sheet.btnDoneText.setText(R.string.doksy_unlock);
        sheet.wrongPasswordView.setVisibility(View.GONE);
        sheet.cautionContainer.setVisibility(View.GONE);
        sheet.passwordDoneProgress.setVisibility(View.GONE);
        AppUtils.setSafeClickListener(sheet.btnDone, view -> {
            String password = sheet.passwordInput.getText().toString();
            if (!opens(path, password)) {
                sheet.wrongPasswordView.setText(R.string.wrong_password);
                sheet.wrongPasswordView.setVisibility(View.VISIBLE);
                return;
            }
            viewModel.repository.savedPassword = password;
            DateFormatHolder.dismissDialog(activity, dialog);
            onUnlocked.invoke();
        });
        AppUtils.setSafeClickListener(sheet.btnCancel, view -> {
            DateFormatHolder.dismissDialog(activity, dialog);
            onCancel.invoke();
        });
        // Back cancels the sheet as its cancel button does.
        dialog.setOnCancelListener(d -> onCancel.invoke());
        sheet.btnTogglePassword.setOnClickListener(new DispatchingClickListener2(new kotlin.jvm.internal.Ref.BooleanRef(),
                sheet.passwordInput, sheet.btnTogglePassword, (byte) 2));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Runs a PDF tool on a document: a PDF that opens without a password (or with the session's
     * saved one) runs at once with that password; a protected one asks for its password first,
     * and a cancelled sheet runs onCancel. mask is the caller's default-argument mask: bit 8 gives
     * onCancel its default, which does nothing.
     */
    public static void launchDocumentOperation(AdContext activity, String path, StateHolder viewModel,
                                               Function0 onCancel, kotlin.jvm.functions.Function1 run, int mask) {
        if ((mask & 8) != 0) {
            onCancel = () -> kotlin.Unit.INSTANCE;
        }
        String saved = viewModel.repository.savedPassword;
        ConvertHelper.FileCheck check;
        try {
            check = ConvertHelper.checkFile(path, saved);
        } catch (java.io.IOException e) {
            // An unreadable file goes to the tool as is; the tool reports the failure.
            run.invoke(null);
            return;
        }
        if (check == ConvertHelper.FileCheck.NOT_PROTECTED) {
            run.invoke(null);
        } else if (check == ConvertHelper.FileCheck.OPENS_WITH_PASSWORD) {
            run.invoke(saved);
        } else {
            show(activity, path, viewModel, () -> run.invoke(viewModel.repository.savedPassword), onCancel);
        }
    }

    /**
     * Opens a PDF for a tool screen (page grid, compress): as launchDocumentOperation, except that
     * a file that cannot be read runs onFailed instead of reaching the tool.
     */
    public static void launchRequest(AdContext activity, String path, StateHolder viewModel, Function0 onCancel,
                                     Function0 onFailed, kotlin.jvm.functions.Function1 run) {
        String saved = viewModel.repository.savedPassword;
        ConvertHelper.FileCheck check;
        try {
            check = ConvertHelper.checkFile(path, saved);
        } catch (java.io.IOException e) {
            onFailed.invoke();
            return;
        }
        if (check == ConvertHelper.FileCheck.NOT_PROTECTED) {
            run.invoke(null);
        } else if (check == ConvertHelper.FileCheck.OPENS_WITH_PASSWORD) {
            run.invoke(saved);
        } else {
            show(activity, path, viewModel, () -> run.invoke(viewModel.repository.savedPassword), onCancel);
        }
    }

    /** True when the PDF opens with this password. */
    static boolean opens(String path, String password) {
        try {
            new com.lowagie.text.pdf.PdfReader(path, password.getBytes(StandardCharsets.UTF_8)).close();
            return true;
        } catch (Exception | NoClassDefFoundError e) {
            return false;
        }
    }
}
