/*
 * Runs one of four document actions from a bottom sheet; the kind byte set by the constructors
 * picks which. Every branch dismisses the sheet through DateFormatHolder.dismiss. The branches
 * then open a naming dialog for a copy, launch a background coroutine task, create or report a
 * pinned shortcut, or hand the file path to ReaderUtils.handleFile. invoke returns Unit in every
 * case.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ToastType;

import java.text.SimpleDateFormat;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DocumentActionTask implements ResultProvider2 {
    public final DocModel document;
    public final StateHolder coroutineScope;
    public final BottomSheetDialog callback;
    public final AdContext context;
    /**
     * Selects the branch in invoke: 0 is the copy dialog, 1 the shortcut, 2 the background task
     * and any other value the file handler.
     */
    public final byte kind;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AdContext context = this.context;
        StateHolder scope = this.coroutineScope;
        DocModel document = this.document;
        BottomSheetDialog callback = this.callback;
        switch (this.kind) {
            case 0:
                SimpleDateFormat simpleDateFormat = DateFormatHolder.dateFormat;
                DateFormatHolder.dismiss(context, callback);
                FailureCallback failureCallback = new FailureCallback(context, scope, document,(byte) 0);
                String copyPrefix = context.getString(R.string.doksy_copy_prefix);
                String title = document.getTitle();
                // The suggested name joins the copy prefix string and the current title; for
                // example, a prefix "Copy of " and title "Report" give "Copy of Report".
                // FailureCallback is passed as the dialog's callback.
                DateFormatHolder.showNameDialog(context, document, R.string.doksy_name_the_copy, R.drawable.ic_dk_copy_26, ConcatUtils.join(copyPrefix, title), true, failureCallback);
                return unit;
            case 2:
                CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(context);
                CoroutineDispatcher coroutineContextHolder = DefaultsHolder.defaultConfig;
                // The task runs on the background dispatcher within the context's lifecycle scope,
                // so it is cancelled when that lifecycle is destroyed.
                CoroutineLauncher2.launch(lifecycleScope, CoroutineDispatchers.background, new DocumentTaskContinuation(scope, document, null,(byte) 4), 2);
                SimpleDateFormat simpleDateFormat2 = DateFormatHolder.dateFormat;
                DateFormatHolder.dismiss(context, callback);
                return unit;
            case 1:
                // Turns off the stored show_new_on_menu_create_shortcut flag first, whether or not
                // a shortcut is created afterwards.
                scope.repository.preferences.store.putBoolean("show_new_on_menu_create_shortcut", false);
                SimpleDateFormat simpleDateFormat3 = DateFormatHolder.dateFormat;
                DateFormatHolder.dismiss(context, callback);
                // A shortcut already pinned for this document is not created again; a
                // SHORTCUT_ALREADY_EXIST toast is posted on the main thread instead.
                if (!ShortcutUtils.isShortcutPinned(context, document)) {
                    ShortcutUtils.createShortcut(context, document);
                } else {
                    ToastType toastType = ToastType.SHORTCUT_ALREADY_EXIST;
                    // The third argument is whether the toast type's name starts with EDIT_, which
                    // is false for SHORTCUT_ALREADY_EXIST.
                    ViewUtils.runOnMainThread(context, new ShareErrorEvent((byte) 1, toastType, StringHelper.startsWith(toastType.name(), "EDIT_", false)));
                }
                return unit;
            default:
                SimpleDateFormat simpleDateFormat4 = DateFormatHolder.dateFormat;
                DateFormatHolder.dismiss(context, callback);
                String path = document.getPath();
                ResultCallback2 resultCallback = null;
                DocumentCallback callback2 = new DocumentCallback(context, document,(byte) 0);
                ReaderUtils.handleFile(context, path, scope, resultCallback, callback2, 12);
                return unit;
        }
    }

    /**
     * Takes the kind directly. The other two constructors fix the kind at 2 and 1 and differ only
     * in parameter order.
     */
    public DocumentActionTask(BottomSheetDialog callback, AdContext context, DocModel document, StateHolder scope, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
        this.document = document;
        this.coroutineScope = scope;
    }

    public DocumentActionTask(AdContext context, BottomSheetDialog callback, StateHolder scope, DocModel document) {
        this.kind = (byte) 2;
        this.context = context;
        this.callback = callback;
        this.coroutineScope = scope;
        this.document = document;
    }

    public DocumentActionTask(StateHolder scope, BottomSheetDialog callback, AdContext context, DocModel document) {
        this.kind = (byte) 1;
        this.coroutineScope = scope;
        this.callback = callback;
        this.context = context;
        this.document = document;
    }
}
