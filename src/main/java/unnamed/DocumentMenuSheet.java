package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ToastType;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * A document's "more" sheet in the lists: its name, then Open, Share and Details, the actions
 * FileDetailsListener carries out (modes 2, 0 and 1), and Bookmark, Rename and Delete, run with the
 * document tasks below. mask adds rows: 16 the list's own (make a copy, home-screen shortcut, remove
 * from the list: DocumentActionTask kinds 0, 1, 2), 8 the tools (open with: the system's chooser,
 * openWithOtherApp; for a PDF: PDF to Word, merge, split, PDF to images: ActivityLauncherAction
 * kinds 2, 4, 5, 6; compress through its level sheet). The lists pass 24, the PDF viewer 8 with its PageActions as onChanged; the lists
 * follow the changes through the repository and the media store.
 */
public final class DocumentMenuSheet {
    private DocumentMenuSheet() {
    }

    public static void show(AdContext activity, DocModel doc, StateHolder viewModel, Object onChanged, int mask) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheet);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = row(activity);
        title.setText(doc.getTitle() + "." + doc.getExtension());
        title.setAlpha(0.6f);
        list.addView(title);
        // The PDF reader hands its own entries (ToolbarClickListener's default case); they come first.
        PageActions reader = onChanged instanceof PageActions ? (PageActions) onChanged : null;
        if (reader != null) {
            if (reader.enabled) {
                list.addView(readerAction(activity, dialog, R.string.doksy_menu_go_to_page, reader.goToPage));
            }
            list.addView(readerAction(activity, dialog, R.string.doksy_menu_reading_settings, reader.firstClick));
            list.addView(readerAction(activity, dialog, R.string.doksy_nav_tools, reader.secondClick));
            list.addView(readerAction(activity, dialog, R.string.doksy_menu_reset_zoom, reader.reset));
        }
        list.addView(action(activity, R.string.doksy_menu_open, new FileDetailsListener((byte) 2, activity, dialog, doc)));
        list.addView(reader != null ? readerAction(activity, dialog, R.string.share, reader.share)
                : action(activity, R.string.share, new FileDetailsListener((byte) 0, activity, dialog, doc)));
        list.addView(action(activity, R.string.doksy_menu_details, new FileDetailsListener(dialog, activity, doc)));
        list.addView(action(activity, R.string.doksy_menu_bookmark, v -> {
            DateFormatHolder.dismissDialog(activity, dialog);
            toggleFavourite(activity, doc, viewModel);
        }));
        list.addView(action(activity, R.string.doksy_menu_rename, v -> {
            DateFormatHolder.dismissDialog(activity, dialog);
            showRename(activity, doc, viewModel, reader);
        }));
        list.addView(action(activity, R.string.doksy_menu_delete, v -> {
            DateFormatHolder.dismissDialog(activity, dialog);
            SharedHelpers.showBottomSheetDialog(activity, R.string.doksy_delete_file_title, R.string.doksy_delete_file_desc,
                    R.string.doksy_menu_delete, () -> {
                        delete(activity, doc, viewModel, onChanged);
                        return kotlin.Unit.INSTANCE;
                    });
        }));
        if ((mask & 16) != 0) {
            list.addView(action(activity, R.string.doksy_menu_copy, v -> new DocumentActionTask(dialog, activity, doc, viewModel, (byte) 0).invoke()));
            list.addView(action(activity, R.string.doksy_menu_shortcut, v -> new DocumentActionTask(viewModel, dialog, activity, doc).invoke()));
            list.addView(action(activity, R.string.doksy_menu_remove, v -> new DocumentActionTask(activity, dialog, viewModel, doc).invoke()));
        }
        if ((mask & 8) != 0) {
            list.addView(action(activity, R.string.open_with, v -> {
                DateFormatHolder.dismissDialog(activity, dialog);
                arr.pdfreader.documentreader.util.ProjectUtilKt.openWithOtherApp(activity, doc.getPath());
            }));
            if (doc.getDocType() == 3) {
                list.addView(action(activity, R.string.doksy_tool_pdf_to_word, v -> new ActivityLauncherAction((byte) 2, activity, dialog, doc).invoke()));
                list.addView(action(activity, R.string.doksy_tool_merge_pdf, v -> new ActivityLauncherAction((byte) 4, activity, dialog, doc).invoke()));
                list.addView(action(activity, R.string.doksy_tool_split_pdf, v -> new ActivityLauncherAction((byte) 5, activity, dialog, doc).invoke()));
                list.addView(action(activity, R.string.doksy_tool_pdf_to_image, v -> new ActivityLauncherAction((byte) 6, activity, dialog, doc).invoke()));
                list.addView(action(activity, R.string.doksy_tool_compress_pdf, v -> {
                    DateFormatHolder.dismissDialog(activity, dialog);
                    showCompressLevels(activity, doc);
                }));
            }
        }
        dialog.setContentView(list);
        activity.getLifecycle().addObserver(new DialogLifecycleObserver(dialog, activity));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * The compress levels, smallest file first; a pick closes the sheet and starts the compress
     * screen on the document at that level (OptionClickListener kind 1, with no level callback).
     */
    private static void showCompressLevels(AdContext activity, DocModel doc) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheet);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int[] labels = {R.string.doksy_compress_small, R.string.doksy_compress_medium, R.string.doksy_compress_large};
        for (CompressionLevel level : CompressionLevel.values()) {
            kotlin.jvm.internal.Ref.IntRef index = new kotlin.jvm.internal.Ref.IntRef();
            index.element = level.ordinal();
            list.addView(action(activity, labels[level.ordinal()],
                    new OptionClickListener(new kotlin.jvm.internal.Ref.BooleanRef(), index, dialog, activity, null, doc)));
        }
        dialog.setContentView(list);
        activity.getLifecycle().addObserver(new DialogLifecycleObserver(dialog, activity));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /** As the lists' bookmark mark does (SuspendTaskJob kind 1): added or removed, and a toast says which. */
    private static void toggleFavourite(AdContext activity, DocModel doc, StateHolder viewModel) {
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object> block = (scope, continuation) ->
                viewModel.repository.executeWithTimeout(doc.getPath(), added -> {
                    ToastType type = added ? ToastType.FAVORITE : ToastType.UN_FAVORITE;
                    ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, false));
                    return kotlin.Unit.INSTANCE;
                }, continuation);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.io, block, 2);
    }

    /**
     * The name field; OK renames the file in its folder (PdfImportContinuation kind 3). An empty or
     * unchanged name renames nothing and puts the title back, as the tool result's rename does.
     */
    private static void showRename(AdContext activity, DocModel doc, StateHolder viewModel, PageActions reader) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheet);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        EditText field = new EditText(activity);
        field.setId(R.id.renameInput);
        field.setSingleLine(true);
        field.setText(doc.getTitle());
        list.addView(field);
        list.addView(action(activity, R.string.cancel, v -> DateFormatHolder.dismissDialog(activity, dialog)));
        list.addView(action(activity, R.string.doksy_menu_rename, v -> {
            String name = DocTextFormatter.sanitize(field.getText().toString().trim());
            if (name.isEmpty() || name.equals(doc.getTitle())) {
                field.setText(doc.getTitle());
                return;
            }
            DateFormatHolder.dismissDialog(activity, dialog);
            // The reader goes on with the renamed document: its path and title too (DocModelCallback mode 1).
            Transform2 onDone = reader != null ? new DocModelCallback((PdfReaderActivity) activity,
                    (PdfViewHolder) ((PdfReaderActivity) activity).getBinding(), (byte) 1) : renamed -> kotlin.Unit.INSTANCE;
            CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.io,
                    new PdfImportContinuation(doc, name, activity, viewModel, onDone, null), 2);
        }));
        dialog.setContentView(list);
        activity.getLifecycle().addObserver(new DialogLifecycleObserver(dialog, activity));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * The file is deleted and rescanned (DocumentTaskContinuation kind 25), its stored rows and list
     * entry dropped, then the toast (kind 26); a viewer that showed the sheet (it hands its
     * PageActions) closes, its file being gone.
     */
    private static void delete(AdContext activity, DocModel doc, StateHolder viewModel, Object onChanged) {
        java.util.ArrayList<DocModel> gone = new java.util.ArrayList<>();
        gone.add(doc);
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object> block = (scope, continuation) -> {
            new DocumentTaskContinuation(doc.getPath(), activity, null, (byte) 25).invokeSuspend(kotlin.Unit.INSTANCE);
            return viewModel.repository.deleteDocuments(gone, continuation);
        };
        kotlinx.coroutines.Job job = CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.io, block, 2);
        job.invokeOnCompletion(error -> {
            if (error == null) {
                ViewUtils.runOnMainThread(activity, context ->
                        new DocumentTaskContinuation(activity, null, null, (byte) 26).invokeSuspend(kotlin.Unit.INSTANCE));
                if (onChanged instanceof PageActions) {
                    ViewUtils.runOnMainThread(activity, context -> {
                        activity.finish();
                        return kotlin.Unit.INSTANCE;
                    });
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private static TextView row(AdContext activity) {
        TextView row = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return row;
    }

    /** A reader entry: the sheet closes, then the entry runs. */
    private static View readerAction(AdContext activity, BottomSheetDialog dialog, int label, ResultProvider2 run) {
        return action(activity, label, v -> {
            DateFormatHolder.dismissDialog(activity, dialog);
            run.invoke();
        });
    }

    private static View action(AdContext activity, int label, View.OnClickListener onClick) {
        TextView row = row(activity);
        row.setText(label);
        AppUtils.setSafeClickListener(row, onClick);
        return row;
    }
}
