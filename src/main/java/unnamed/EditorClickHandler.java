/*
 * Handles clicks for the PDF editing controls. The byte action chosen at construction picks which
 * operation runs on the shared PdfAnnotationController, so one class serves many buttons. The
 * operations cover sharing and copying selected text, inserting text, saving, three markup styles,
 * undo and redo over the controller's ChangeHistory, and a help sheet for the current edit mode.
 * Undo pops the history's origin list and pushes the operation onto params, and redo moves it back
 * the other way.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref.ObjectRef;

import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.util.enums.ToastType;

import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class EditorClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch of onClick. Values 0 to 11 are distinct, and any other value applies
     * strikethrough.
     */
    public final byte action;
    public final PdfAnnotationController editor;

    public EditorClickHandler(PdfAnnotationController controller, byte b) {
        this.action = b;
        this.editor = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        List helpSteps;
        switch (this.action) {
            case 0:
                PdfAnnotationController pdfAnnotationController = this.editor;
                // The selection is read before the drag is cancelled, and the drag is cancelled
                // even when nothing is selected.
                String selected = pdfAnnotationController.getSelectedText();
                pdfAnnotationController.cancelDrag();
                if (selected != null) {
                    pdfAnnotationController.shareText(selected);
                    break;
                }
                break;
            case 1:
                pdfAnnotationController = this.editor;
                pdfAnnotationController.promptInsertText(null);
                break;
            case 2:
                pdfAnnotationController = this.editor;
                // Only in insert mode, and while the controller is not busy, are the cached points
                // dropped and the host activity's page listener refreshed. Otherwise the click is
                // ignored.
                if (pdfAnnotationController.mode == EditTool2.INSERT && !pdfAnnotationController.busy) {
                    pdfAnnotationController.cachedPoints = null;
                    ((PdfReaderActivity) pdfAnnotationController.host.target).pageChangeListener.refresh();
                }
                break;
            case 3:
                pdfAnnotationController = this.editor;
                pdfAnnotationController.saveThen(null);
                break;
            case 4:
                PdfAnnotationController helpController = this.editor;
                EditTool2 pdfEditTool = helpController.mode;
                PdfReaderActivity activity = helpController.activity;
                // Wraps the controller's tryFromHelp as a one-argument function, which is handed
                // to the try button of the mode sheet.
                ReceiverFunction receiverFunction = new ReceiverFunction(1, helpController, PdfAnnotationController.class, "tryFromHelp", "tryFromHelp(Larr/pdfreader/documentreader/view/activities/pdfViewer/edit/PdfEditMode;)V", 0, (byte) 4);
                // With no current mode, no sheet is shown.
                if (pdfEditTool != null) {
                    // Annotate and sign modes get a sheet offering two options and a try button.
                    // Every other mode gets a static numbered help list.
                    if (pdfEditTool == EditTool2.ANNOTATE || pdfEditTool == EditTool2.SIGN) {
                        Pair2 modeSheet = ReaderHelper.showBottomSheet(activity, ModeSheetInflater.INSTANCE, new ByteSignature((byte) 20));
                        ModeSheetBinding modeBinding = (ModeSheetBinding) modeSheet.first;
                        BottomSheetDialog progressDialog = (BottomSheetDialog) modeSheet.second;
                        // The ObjectRef holds the tool currently chosen in the sheet. It is shared
                        // by the animation callback, both option buttons and the try button, so a
                        // choice made through one is seen by the others.
                        ObjectRef objectRef = new ObjectRef();
                        objectRef.element = pdfEditTool;
                        ReaderHelper.bindModeButtons(objectRef, activity, modeBinding, pdfEditTool);
                        modeBinding.animationView.setOnLoopEnd(new DispatchTask(modeBinding, objectRef, activity, (byte) 15));
                        modeBinding.firstOption.setOnClickListener(new ModeOptionClickListener(objectRef, activity, modeBinding, (byte) 0));
                        modeBinding.secondOption.setOnClickListener(new ModeOptionClickListener(objectRef, activity, modeBinding, (byte) 1));
                        AppUtils.setSafeClickListener(modeBinding.tryButton, new ConfirmModeAction(progressDialog, activity, receiverFunction, objectRef, (byte) 3));
                        AppUtils.setSafeClickListener(modeBinding.closeButton, new DismissSheetAction(progressDialog, activity, (byte) 0));
                        ReaderHelper.dismissOnStop(activity, progressDialog);
                    } else {
                        Pair2 helpSheet = ReaderHelper.showBottomSheet(activity, HelpSheetInflater.INSTANCE, new ByteSignature((byte) 20));
                        HelpSheetBinding helpBinding = (HelpSheetBinding) helpSheet.first;
                        BottomSheetDialog progressDialog2 = (BottomSheetDialog) helpSheet.second;
                        int titleRes;
                        // The title and three step strings are chosen by the mode's ordinal. An
                        // ordinal other than 0, 1 or 2 hits noWhenBranchMatched and leaves without
                        // showing any steps.
                        int ordinal = pdfEditTool.ordinal();
                        if (ordinal == 0) {
                            titleRes = R.string.doksy_pe_help_annotate_title;
                            helpSteps = CollectionUtils2.listOf(new Integer[]{Integer.valueOf(R.string.doksy_pe_help_annotate_1), Integer.valueOf(R.string.doksy_pe_help_annotate_2), Integer.valueOf(R.string.doksy_pe_help_annotate_3)});
                        } else if (ordinal == 1) {
                            titleRes = R.string.doksy_pe_help_sign_title;
                            helpSteps = CollectionUtils2.listOf(new Integer[]{Integer.valueOf(R.string.doksy_pe_help_sign_1), Integer.valueOf(R.string.doksy_pe_help_sign_2), Integer.valueOf(R.string.doksy_pe_help_sign_3)});
                        } else if (ordinal == 2) {
                            titleRes = R.string.doksy_pe_help_insert_title;
                            helpSteps = CollectionUtils2.listOf(new Integer[]{Integer.valueOf(R.string.doksy_pe_help_insert_1), Integer.valueOf(R.string.doksy_pe_help_insert_2), Integer.valueOf(R.string.doksy_pe_help_insert_3)});
                        } else {
                            Unreachable.noWhenBranchMatched();
                            break;
                        }
                        helpBinding.title.setText(titleRes);
                        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                        int index = 0;
                        for (Object obj : helpSteps) {
                            int number = index + 1;
                            // Guards the step counter against int overflow, since the counter also
                            // becomes the number shown on each badge.
                            if (index < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            int stepRes = ((Number) obj).intValue();
                            // Each step becomes a horizontal row: a round numbered badge followed
                            // by a text view taking the remaining width.
                            LinearLayout linearLayout = new LinearLayout(activity);
                            linearLayout.setOrientation(0);
                            // Sizes are given in dp and scaled by density. At density 2.0, the 14
                            // dp gap becomes 28 px and the 26 dp badge 52 px.
                            int padding = (int) (14 * displayMetrics.density);
                            linearLayout.setPadding(0, padding, 0, 0);
                            TextView textView = new TextView(activity);
                            int badgeSize = (int) (26 * displayMetrics.density);
                            textView.setLayoutParams(new LinearLayout.LayoutParams(badgeSize, badgeSize));
                            // 17 is Gravity.CENTER, so the number sits in the middle of the badge.
                            textView.setGravity(17);
                            textView.setText(String.valueOf(number));
                            textView.setTextSize(13.0f);
                            textView.setTextColor(activity.getColor(R.color.doksy_primary_red));
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            // Shape 1 is GradientDrawable.OVAL, which gives a circular badge
                            // because width and height are equal.
                            gradientDrawable.setShape(1);
                            gradientDrawable.setColor(activity.getColor(R.color.doksy_row_selected_bg));
                            textView.setBackground(gradientDrawable);
                            TextView textView2 = new TextView(activity);
                            // Width 0 with weight 1 makes the step text fill the space left after
                            // the badge, while its height wraps the content.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                            layoutParams.setMarginStart(padding);
                            textView2.setLayoutParams(layoutParams);
                            textView2.setText(stepRes);
                            textView2.setTextSize(14.5f);
                            textView2.setLineSpacing(4 * displayMetrics.density, 1.0f);
                            textView2.setTextColor(activity.getColor(R.color.doksy_icon_dark));
                            linearLayout.addView(textView);
                            linearLayout.addView(textView2);
                            helpBinding.stepsContainer.addView(linearLayout);
                            index = number;
                        }
                        AppUtils.setSafeClickListener(helpBinding.closeButton, new DismissSheetAction(progressDialog2, activity, (byte) 2));
                        ReaderHelper.dismissOnStop(activity, progressDialog2);
                    }
                }
                break;
            case 5:
                PdfAnnotationController pdfAnnotationController2 = this.editor;
                // Undo hides the text menu first, then pops the last operation from the origin
                // list. An empty list makes undo a no-op.
                pdfAnnotationController2.hideTextMenu();
                ChangeHistory changeHistory = pdfAnnotationController2.annotationStore;
                ChangeOperation operation = (ChangeOperation) CollectionExt.removeLastOrNull((ArrayList) changeHistory.origin);
                if (operation != null) {
                    ArrayList arrayList = (ArrayList) changeHistory.primary;
                    if (operation instanceof InsertOperation) {
                        // An insert is undone by removing its item from the primary list.
                        arrayList.remove(((InsertOperation) operation).item);
                    } else if (operation instanceof RemoveOperation) {
                        List<Pair2> list = (List<Pair2>) ((RemoveOperation) operation).removed;
                        for (Pair2 pair : list) {
                            // Each removed item goes back at its recorded index, clamped to the
                            // current size, so index 5 in a list of 3 items inserts at 3, the end.
                            // Pairs are reinserted in the order they are stored.
                            int position = ((Number) pair.first).intValue();
                            AnnotationItem changeItem = (AnnotationItem) pair.second;
                            int size = arrayList.size();
                            if (position > size) {
                                position = size;
                            }
                            arrayList.add(position, changeItem);
                        }
                    } else {
                        if (!(operation instanceof ReplaceOperation)) {
                            Unreachable.noWhenBranchMatched();
                            break;
                        }
                        ReplaceOperation replaceOperation = (ReplaceOperation) operation;
                        // The first occurrence of newItem is replaced by oldItem. If it is absent,
                        // the list is left as is.
                        int foundIndex = arrayList.indexOf(replaceOperation.end);
                        Integer foundPosition = Integer.valueOf(foundIndex);
                        if (foundIndex < 0) {
                            foundPosition = null;
                        }
                        if (foundPosition != null) {
                            arrayList.set(foundPosition.intValue(), replaceOperation.start);
                        }
                    }
                    ((ArrayList) changeHistory.params).add(operation);
                    // The undone operation has been pushed onto params, where redo takes it from,
                    // and deselectIfMissing then runs against the updated list.
                    pdfAnnotationController2.deselectIfMissing();
                    break;
                }
                break;
            case 6:
                PdfAnnotationController pdfAnnotationController3 = this.editor;
                pdfAnnotationController3.hideTextMenu();
                ChangeHistory changeHistory2 = pdfAnnotationController3.annotationStore;
                // Redo pops the last undone operation, re-applies it through the history and moves
                // it back to the origin list, so it can be undone again. With nothing to redo, the
                // click does nothing.
                ChangeOperation operation2 = (ChangeOperation) CollectionExt.removeLastOrNull((ArrayList) changeHistory2.params);
                if (operation2 != null) {
                    changeHistory2.apply(operation2);
                    ((ArrayList) changeHistory2.origin).add(operation2);
                    pdfAnnotationController3.deselectIfMissing();
                    break;
                }
                break;
            case 7:
                PdfAnnotationController pdfAnnotationController4 = this.editor;
                pdfAnnotationController4.saveChanges(false, false, null);
                break;
            case 8:
                PdfAnnotationController pdfAnnotationController5 = this.editor;
                PdfReaderActivity pdfReaderActivity = pdfAnnotationController5.activity;
                // textSelection holds a page key followed by the two offsets passed to getText.
                // With no selection nothing happens, and the menu is not hidden either.
                int[] selection = pdfAnnotationController5.textSelection;
                if (selection != null) {
                    PageTextLayout annotationItem = (PageTextLayout) pdfAnnotationController5.pageAnnotations.get(selection[0]);
                    String text = null;
                    if (annotationItem != null) {
                        text = annotationItem.getText(selection[1], selection[2]);
                    }
                    // A page with no text layout yields null, which is treated as empty text.
                    // Empty text is blank, so nothing is copied, but the menu is still hidden.
                    if (text == null) {
                        text = "";
                    }
                    if (!StringUtils.isBlank(text)) {
                        AppUtils.copyToClipboard(pdfReaderActivity, text);
                        ToastType toastType = ToastType.COPIED_TO_CLIPBOARD;
                        toastType.getClass();
                        // The confirmation toast is posted on the main thread with its flag set to
                        // true.
                        ViewUtils.runOnMainThread(pdfReaderActivity, new ShareErrorEvent((byte) 1, toastType, true));
                    }
                    pdfAnnotationController5.hideTextMenu();
                    break;
                }
                break;
            case 9:
                PdfAnnotationController pdfAnnotationController6 = this.editor;
                PdfReaderActivity pdfReaderActivity2 = pdfAnnotationController6.activity;
                String selectedText = pdfAnnotationController6.getSelectedText();
                if (selectedText != null) {
                    AppUtils.copyToClipboard(pdfReaderActivity2, selectedText);
                    ToastType toastType2 = ToastType.COPIED_TO_CLIPBOARD;
                    // The flag is true only for toast types whose name starts with EDIT_.
                    // COPIED_TO_CLIPBOARD does not, so here it is false, unlike the copy branch
                    // for action 8, which passes true.
                    boolean isEditToast = StringHelper.startsWith(toastType2.name(), "EDIT_", false);
                    ViewUtils.runOnMainThread(pdfReaderActivity2, new ShareErrorEvent((byte) 1, toastType2, isEditToast));
                }
                // The drag is cancelled whether or not any text was copied.
                pdfAnnotationController6.cancelDrag();
                break;
            case 10:
                pdfAnnotationController = this.editor;
                pdfAnnotationController.applyMarkup(MarkupType.HIGHLIGHT);
                break;
            case 11:
                pdfAnnotationController = this.editor;
                pdfAnnotationController.applyMarkup(MarkupType.UNDERLINE);
                break;
            default:
                // Any action value not matched above, including 12, applies strikethrough.
                pdfAnnotationController = this.editor;
                pdfAnnotationController.applyMarkup(MarkupType.STRIKETHROUGH);
                break;
        }
    }
}
