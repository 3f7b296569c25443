package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small UI helpers of the app's screens and sheets, kept in one class with the date format the
 * lists show (reading a field of it first is how callers make sure it is set up).
 */
public final class DateFormatHolder {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;

    /** The exit prompt is on screen. */
    public static boolean dialogShown;
    /** The rate-us sheet keeps the stars the user gave when it is shown again. */
    public static boolean keepRating;

    private DateFormatHolder() {
    }

    // --- dialogs: closed only while their activity is still alive ---

    public static void dismissDialog(Activity activity, Dialog dialog) {
        if (dialog != null && dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    public static void dismiss(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    /** "Later" on the default-reader prompt: the prompt only closes (it is offered once per start). */
    public static void handlePromptLater(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    /**
     * The convert sheet's name field changed (its binding is ConvertPdfSheetBinding; the views are
     * looked up by id): the clear button shows while there is text, and Done is enabled (fully
     * opaque) only for a non-blank name.
     */
    public static void bindConvertButton(ViewBinding binding, Activity activity) {
        View root = binding.getRoot();
        android.widget.EditText input = root.findViewById(R.id.textInputEditText);
        String name = input.getText() == null ? "" : input.getText().toString();
        root.findViewById(R.id.btn_clear).setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
        boolean ok = !name.trim().isEmpty();
        View done = root.findViewById(R.id.btn_done);
        done.setEnabled(ok);
        done.setAlpha(ok ? 1.0f : 0.5f);
    }

    /** The sheet that opened a document closes before the viewer starts. */
    public static void recordOpen(Activity activity, Dialog dialog) {
        dismissDialog(activity, dialog);
    }

    // --- bottom sheets: the sheet's own rounded background shows through its container ---

    public static void setupSheetRoot(View root) {
        if (root.getParent() instanceof View) {
            ((View) root.getParent()).setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
    }

    /** The theme sheet: shows the check mark of the row whose mode (third) is selected. */
    public static void updateThemeSelection(java.util.List options, kotlin.jvm.internal.Ref.IntRef selected) {
        for (Object o : options) {
            kotlin.Triple option = (kotlin.Triple) o;
            boolean on = ((Integer) option.getThird()) == selected.element;
            ((View) option.getSecond()).setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void prepareSheetView(View root) {
        setupSheetRoot(root);
    }

    public static void applySheetStyle(View root) {
        setupSheetRoot(root);
    }

    public static void setupSheetLayout(View root) {
        setupSheetRoot(root);
    }

    /** A sheet row: closes the sheet (while its activity lives), then runs the row's action. */
    public static void bindMenuItem(View row, Dialog dialog, Activity activity, kotlin.jvm.functions.Function0 action) {
        row.setOnClickListener(v -> {
            dismissDialog(activity, dialog);
            action.invoke();
        });
    }

    // --- on/off switches of the option sheets ---

    public static void setSwitchState(View view, boolean on) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(on);
        } else {
            view.setSelected(on);
            view.setActivated(on);
        }
    }

    /** A switch drawn by its own small layout: its state selectors follow selected/activated. */
    public static void bindSwitch(ViewBinding toggle, boolean on) {
        setSwitchState(toggle.getRoot(), on);
    }

    public static void setChecked(ViewBinding toggle, boolean on) {
        bindSwitch(toggle, on);
    }

    // --- text ---

    public static CharSequence formatHtml(Context context, String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The name of the app that opens PDF files by default now, or null when none is set. */
    public static Object resolveLabel(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://sample/sample.pdf"), "application/pdf");
        ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.loadLabel(pm);
    }

    // --- permission sheets (btm_sheet_go_to_setting) ---

    /**
     * After two denials the system dialog no longer shows: this sheet says why the permission is
     * needed and its button runs goToSettings (the settings page launcher).
     */
    public static Dialog showPermissionRationale(Activity activity, String permission, Object goToSettings) {
        String what = "CAMERA".equals(permission) ? "camera" : "NOTIFICATION".equals(permission) ? "notification" : "storage";
        return showSettingsSheet(activity, "Allow " + what + " access",
                "The " + what + " permission was denied. Open Settings and allow it to continue.", goToSettings, null);
    }

    /** The notification prompt of the home screen: allow asks again, cancel just closes. */
    public static Dialog showPermissionSheet(Activity activity, Object onAllow, Object onCancel) {
        return showSettingsSheet(activity, "Allow notifications",
                "Get notified about new documents on your device.", onAllow, onCancel);
    }

    private static Dialog showSettingsSheet(Activity activity, String title, String subtitle, Object onConfirm, Object onCancel) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        View root = activity.getLayoutInflater().inflate(R.layout.btm_sheet_go_to_setting, null, false);
        sheet.setContentView(root);
        setText(root, R.id.tv_title, title);
        setText(root, R.id.tv_subtitle, subtitle);
        View go = root.findViewById(R.id.btn_go_to_setting);
        if (go != null) {
            go.setOnClickListener(v -> {
                dismissDialog(activity, sheet);
                run(onConfirm);
            });
        }
        View cancel = root.findViewById(R.id.btn_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismissDialog(activity, sheet));
        }
        sheet.setOnCancelListener(d -> run(onCancel));
        return show(activity, sheet);
    }

    // --- confirmations ---

    /** Leaving a screen with unsaved pages: discard runs onDiscard, keep stays. */
    public static Dialog showDiscardDialog(Activity activity, Object onDiscard) {
        return confirm(activity, "Discard changes?", "Your changes will be lost.", "Discard", onDiscard, "Keep", null);
    }

    /** A confirmation from string resources (the scanners' leave question): confirm runs onConfirm. */
    public static Dialog showConfirmDialog(Activity activity, int titleRes, int messageRes, int confirmRes, Object onConfirm) {
        return confirm(activity, activity.getString(titleRes), activity.getString(messageRes),
                activity.getString(confirmRes), onConfirm, activity.getString(android.R.string.cancel), null);
    }

    /**
     * The name prompt before a PDF is written: a name (prefilled) and an optional password.
     * onDone gets (name, password) on save, or (null, null) when the prompt is cancelled.
     */
    public static Dialog exportPdf(Activity activity, String fileName, android.view.inputmethod.InputMethodManager imm,
                                   kotlin.jvm.functions.Function2 onDone) {
        android.widget.LinearLayout box = new android.widget.LinearLayout(activity);
        box.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad / 2, pad, 0);
        android.widget.EditText name = new android.widget.EditText(activity);
        name.setSingleLine(true);
        name.setText(fileName);
        name.selectAll();
        android.widget.EditText password = new android.widget.EditText(activity);
        password.setSingleLine(true);
        password.setHint("Password (optional)");
        password.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        box.addView(name);
        box.addView(password);
        boolean[] answered = {false};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Save PDF")
                .setView(box)
                .setPositiveButton("Save", (d, w) -> {
                    answered[0] = true;
                    String chosen = name.getText().toString().trim();
                    onDone.invoke(chosen.isEmpty() ? fileName : chosen, password.getText().toString());
                })
                .setNegativeButton(activity.getString(android.R.string.cancel), null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (imm != null) imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
            if (!answered[0]) onDone.invoke(null, null);
        });
        show(activity, dialog);
        name.requestFocus();
        if (imm != null) imm.showSoftInput(name, 0);
        return dialog;
    }

    /**
     * The rate prompt on leaving the home screen, shown once: rate opens the store page and counts
     * as rated; exit leaves the app when exitOnLeave (otherwise it only closes the prompt).
     */
    public static Dialog showExitPrompt(Activity activity, ExitPrompt prompt, boolean exitOnLeave, boolean fromSettings) {
        prompt.markShown();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Enjoying the app?")
                .setMessage("Please rate us on Google Play.")
                .setPositiveButton("Rate", (d, w) -> {
                    prompt.markRated();
                    Intent market = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName()));
                    try {
                        activity.startActivity(market);
                    } catch (android.content.ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(exitOnLeave ? "Exit" : "Later", (d, w) -> {
                    if (exitOnLeave) {
                        activity.finishAffinity();
                    }
                })
                .create();
        return show(activity, dialog);
    }

    /** A file the viewer cannot show: offer other apps (onOpenWith) or close (onClose). */
    public static Dialog showUnsupportedFileDialog(Activity activity, String format, Object onOpenWith, Object onClose) {
        String kind = format == null || format.isEmpty() ? "This file" : "This " + format + " file";
        return confirm(activity, "Unsupported file", kind + " can't be opened here. Open it with another app?",
                activity.getString(R.string.open_with), onOpenWith, activity.getString(R.string.cancel), onClose);
    }

    public static Dialog showUnsupportedFormatDialog(Activity activity, String format, Object onOpenWith, Object onClose) {
        return showUnsupportedFileDialog(activity, format, onOpenWith, onClose);
    }

    /**
     * A document that cannot be read at all (ProtectionType.CORRUPTED), named by its file name;
     * onClose runs when the notice is dismissed.
     */
    public static Dialog showCorruptedDialog(Activity activity, String fileName, Object onClose) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("File corrupted")
                .setMessage("\u201C" + fileName + "\u201D is damaged and can't be opened.")
                .setPositiveButton(android.R.string.ok, (d, w) -> run(onClose))
                .setOnCancelListener(d -> run(onClose))
                .create();
        return show(activity, dialog);
    }

    /** The document could not be read: open it elsewhere or close the viewer. */
    public static Dialog showLoadFailedDialog(Activity activity, String format, Object onOpenWith, Object onClose) {
        String kind = format == null || format.isEmpty() ? "this file" : "this " + format + " file";
        return confirm(activity, "Can't open file", "Failed to load " + kind + ". It may be damaged. Open it with another app?",
                activity.getString(R.string.open_with), onOpenWith, activity.getString(R.string.cancel), onClose);
    }

    /**
     * The reader's "go to page" prompt: a page number from 1 to pageCount, prefilled with the
     * current page; onPage gets the chosen page as a 0-based index. Out-of-range input is ignored.
     */
    public static Dialog showPageNavigator(Activity activity, int pageCount, int currentPage, Transform2 onPage) {
        android.widget.EditText input = new android.widget.EditText(activity);
        input.setSingleLine(true);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        input.setHint("1 - " + pageCount);
        input.setText(String.valueOf(currentPage + 1));
        input.selectAll();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    try {
                        int page = Integer.parseInt(input.getText().toString().trim());
                        if (page >= 1 && page <= pageCount) {
                            onPage.invoke(page - 1);
                        }
                    } catch (NumberFormatException ignored) {
                        // Not a number: nothing to go to.
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return show(activity, dialog);
    }

    private static Dialog confirm(Activity activity, String title, String message, String positive, Object onPositive,
                                  String negative, Object onNegative) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (d, w) -> run(onPositive))
                .setNegativeButton(negative, (d, w) -> run(onNegative))
                .setOnCancelListener(d -> run(onNegative))
                .create();
        return show(activity, dialog);
    }

    private static Dialog show(Activity activity, Dialog dialog) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
        return dialog;
    }

    private static void setText(View root, int id, CharSequence text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** Callers hand their actions over as Kotlin lambdas or Runnables; null means nothing to do. */
    private static void run(Object action) {
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }

    /**
     * The field of an input sheet changed (EditTextWatcher kind 1, which nothing builds). Nothing
     * tells what the sheet did then, so nothing is done.
     */
    public static void onFieldChanged(ViewBinding binding, Activity activity) {
    }

    /**
     * The reader's password-checked tool got the document's password (ActionHandler3 kind 11, from
     * kind 10's second entry): PDF to Word, the job that takes the reader, its document and that
     * password (PdfTaskCoroutine kind 3, as the reader opened for PDF to Word runs it on load).
     */
    public static void onInputEntered(PdfReaderActivity activity, arr.pdfreader.documentreader.data.model.DocModel document,
            String password, Object first, Object second) {
        CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                new PdfTaskCoroutine(activity, document, password), 3);
    }

    /**
     * A name sheet (DocumentActionTask's "name the copy"): the title with its icon, a field holding
     * name (all of it selected when selectAll), Cancel and OK. OK with an empty name shows the
     * "enter a file name" toast; otherwise the sheet closes and onName gets the cleaned name.
     */
    public static Dialog showNameDialog(Activity activity, arr.pdfreader.documentreader.data.model.DocModel document,
            int titleRes, int iconRes, String name, boolean selectAll, Transform2 onName) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheet);
        android.widget.LinearLayout list = new android.widget.LinearLayout(activity);
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        TextView title = new TextView(activity);
        title.setPadding(pad * 2, pad, pad * 2, pad);
        title.setText(titleRes);
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        title.setCompoundDrawablePadding(pad);
        list.addView(title);
        android.widget.EditText field = new android.widget.EditText(activity);
        field.setSingleLine(true);
        field.setText(name);
        if (selectAll) {
            field.selectAll();
        }
        list.addView(field);
        TextView cancel = new TextView(activity);
        cancel.setPadding(pad * 2, pad, pad * 2, pad);
        cancel.setText(R.string.cancel);
        AppUtils.setSafeClickListener(cancel, v -> dismissDialog(activity, dialog));
        list.addView(cancel);
        TextView ok = new TextView(activity);
        ok.setPadding(pad * 2, pad, pad * 2, pad);
        ok.setText(android.R.string.ok);
        AppUtils.setSafeClickListener(ok, v -> {
            String entered = DocTextFormatter.sanitize(field.getText().toString());
            if (entered.isEmpty()) {
                ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1,
                        arr.pdfreader.documentreader.util.enums.ToastType.ENTER_FILE_NAME, false));
                return;
            }
            dismissDialog(activity, dialog);
            onName.invoke(entered);
        });
        list.addView(ok);
        dialog.setContentView(list);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
        return dialog;
    }
}
