/*
 * One click listener shared by many buttons: the action byte selects a branch in onClick, and each
 * branch casts the three Object slots to the types it expects. Most branches dismiss a bottom
 * sheet through DateFormatHolder.dismiss and then run a callback. Others toggle password
 * visibility, flip a switch, or delete an item from an image list, a scan page grid or the
 * selected-images strip. The slots are only cast when clicked, so a mismatch between action and
 * slot contents surfaces as a ClassCastException at click time.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.content.res.ColorStateList;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;

import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DispatchingClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 16 have their own cases; every other value falls to the default branch, which
     * removes a selected image.
     */
    public final byte action;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Sheet-based convenience constructor: the dialog goes to primary and the activity to
     * secondary, which is the reverse of the general constructor's argument order.
     */
    public DispatchingClickListener2(BottomSheetDialog dialog, AdContext activity, Object data, byte action) {
        this.action = action;
        this.primary = dialog;
        this.secondary = activity;
        this.extra = data;
    }

    /**
     * General constructor, with secondary as the first argument and primary as the second; each
     * branch reads the slots by this layout, so callers must order arguments to match.
     */
    public DispatchingClickListener2(Object secondary, Object primary, Object extra, byte action) {
        this.action = action;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Cursor position for case 2; it stays 0 when the field's text is null.
        int i = 0;
        kotlin.jvm.internal.Ref.BooleanRef toggleState = null;

        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.secondary;
                BottomSheetDialog pd = (BottomSheetDialog) this.primary;
                ActionSetup doAction = (ActionSetup) this.extra;
                // Set-as-default prompt confirmation: the event is logged, the sheet is closed,
                // and then the supplied action runs.
                FirebaseUtilKt.logFirebase(mainActivity, "a_default_reader_prompt_ok", "Event is triggered when Set as Default is pressed on the set as default reader prompt.");
                DateFormatHolder.dismiss(mainActivity, pd);
                doAction.invoke();
                break;
            case 1:
                BottomSheetDialog pd2 = (BottomSheetDialog) this.primary;
                AdContext mainActivity2 = (AdContext) this.secondary;
                ActionSetup doAction2 = (ActionSetup) this.extra;
                // Same as case 0 but with no analytics event.
                DateFormatHolder.dismiss(mainActivity2, pd2);
                doAction2.invoke();
                break;
            case 2:
                BooleanRef booleanRef = (BooleanRef) this.secondary;
                EditText editText = (EditText) this.primary;
                ImageView imageView = (ImageView) this.extra;
                // The transformation is chosen from the old flag value: going from false to true
                // installs HideReturnsTransformationMethod so the text shows, and true to false
                // restores PasswordTransformationMethod.
                boolean previous = booleanRef.element;
                booleanRef.element = !previous;
                editText.setTransformationMethod(!previous ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                CharSequence text = editText.getText();
                if (text != null) {
                    i = text.length();
                }
                // Places the cursor after the last character, so text of 8 characters gives
                // position 8.
                editText.setSelection(i);
                // The icon tint follows the new flag: primary ink while the text is shown, dark
                // icon colour while it is masked.
                imageView.setImageTintList(ColorStateList.valueOf(imageView.getContext().getColor(booleanRef.element ? R.color.doksy_primary_ink : R.color.doksy_icon_dark)));
                break;
            case 3:
                BottomSheetDialog pd3 = (BottomSheetDialog) this.primary;
                AdContext mainActivity3 = (AdContext) this.secondary;
                DefaultReaderType readerPrompt = (DefaultReaderType) this.extra;
                DateFormatHolder.dismiss(mainActivity3, pd3);
                // After closing the sheet, ReaderHelper.KIND_0 applies the default-reader setting
                // for the reader type carried in extra.
                ReaderHelper.KIND_0.setAsDefaultReader(mainActivity3, readerPrompt);
                break;
            case 4:
                BottomSheetDialog pd4 = (BottomSheetDialog) this.primary;
                AdContext mainActivity4 = (AdContext) this.secondary;
                MainClickHandler clickHandler = (MainClickHandler) this.extra;
                DateFormatHolder.dismiss(mainActivity4, pd4);
                // Closes the sheet before running the main-screen click handler.
                clickHandler.invoke();
                break;
            case 5:
                AdContext mainActivity5 = (AdContext) this.secondary;
                BottomSheetDialog pd5 = (BottomSheetDialog) this.primary;
                ActionSetup doAction3 = (ActionSetup) this.extra;
                // Same dismiss-then-run order as case 0, with the event logged for the default
                // reader guide sheet.
                FirebaseUtilKt.logFirebase(mainActivity5, "a_default_reader_guide_set_press", "Event is triggered when Set as default is pressed on the default reader sheet.");
                DateFormatHolder.dismiss(mainActivity5, pd5);
                doAction3.invoke();
                break;
            case 6:
                toggleState = (kotlin.jvm.internal.Ref.BooleanRef) this.secondary;
                Transform2 transform2 = (Transform2) this.extra;
                ReaderBottomDialogViewBinding dialogBinding = (ReaderBottomDialogViewBinding) this.primary;
                // toggleState is declared before the switch but only used here; the flag is
                // flipped, shown on the toggle view, and the new value is handed to the callback.
                toggleState.element = !toggleState.element;
                DateFormatHolder.setChecked(dialogBinding.toggleView, toggleState.element);
                transform2.invoke(Boolean.valueOf(toggleState.element));
                break;
            case 7:
                BottomSheetDialog pd12 = (BottomSheetDialog) this.primary;
                android.app.Activity dialogHost = (android.app.Activity) this.secondary;
                ResultProvider2 onConfirm = (ResultProvider2) this.extra;
                // The host here is a plain Activity, not an AdContext.
                DateFormatHolder.dismiss(dialogHost, pd12);
                onConfirm.invoke();
                break;
            case 8:
                BooleanRef booleanRef3 = (BooleanRef) this.secondary;
                ConvertPdfSheetBinding binding = (ConvertPdfSheetBinding) this.primary;
                InputMethodManager inputMethodManager = (InputMethodManager) this.extra;
                // Toggles password protection on the conversion sheet; the new value drives the
                // toggle view, the field visibility and the focus below.
                boolean z = !booleanRef3.element;
                booleanRef3.element = z;
                DateFormatHolder.setChecked(binding.togglePassword, z);
                // The empty-password view is hidden on every toggle.
                binding.passwordField.setVisibility(booleanRef3.element ? View.VISIBLE : View.GONE);
                binding.emptyPasswordView.setVisibility(View.GONE);
                if (booleanRef3.element) {
                    View passwordInputEditText = binding.passwordInputEditText;
                    passwordInputEditText.requestFocus();
                    // Focus moves to the password input and the soft keyboard is requested with no
                    // extra flags.
                    inputMethodManager.showSoftInput(passwordInputEditText, 0);
                } else {
                    // With protection off, focus returns to the main text field and the keyboard
                    // is not requested.
                    binding.textInputEditText.requestFocus();
                }
                break;
            case 9:
                AdContext mainActivity6 = (AdContext) this.secondary;
                BottomSheetDialog pd6 = (BottomSheetDialog) this.primary;
                DispatchTask dispatchTask = (DispatchTask) this.extra;
                // Reset case: after logging, the sheet is closed and the dispatch task runs.
                FirebaseUtilKt.logFirebase(mainActivity6, "a_default_reader_reset_press", "Event is triggered when Reset is pressed because another app is the default reader.");
                DateFormatHolder.dismiss(mainActivity6, pd6);
                dispatchTask.invoke();
                break;
            case 10:
                ReorderViewHolder reorderHolder = (ReorderViewHolder) this.secondary;
                ImageReorderAdapter imageReorderAdapter = (ImageReorderAdapter) this.primary;
                ImageItem imageItem = (ImageItem) this.extra;
                int absoluteAdapterPosition = reorderHolder.getAbsoluteAdapterPosition();
                // A holder no longer bound has no position; such clicks are ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // The delete callback runs before the adapter's own list changes, so it still
                    // sees the item in place.
                    imageReorderAdapter.onItemDelete.invoke(imageItem);
                    ArrayList arrayList = imageReorderAdapter.items;
                    // Only the removal is bounds-checked; onItemDelete and onItemsChanged run
                    // whenever the position is not NO_POSITION.
                    if (absoluteAdapterPosition >= 0 && absoluteAdapterPosition < arrayList.size()) {
                        arrayList.remove(absoluteAdapterPosition);
                        imageReorderAdapter.notifyItemRemoved(absoluteAdapterPosition);
                        // Rebinds rows that shifted up: removing position 2 from a list that now
                        // holds 5 refreshes positions 2 to 4, a count of 3.
                        imageReorderAdapter.notifyItemRangeChanged(absoluteAdapterPosition, arrayList.size() - absoluteAdapterPosition);
                    }
                    imageReorderAdapter.onItemsChanged.invoke();
                    break;
                }
                break;
            case 11:
                BottomSheetDialog pd7 = (BottomSheetDialog) this.primary;
                PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) this.secondary;
                EditActionTask doAction4 = (EditActionTask) this.extra;
                // Cases 11 to 13 share one body: close the reader's sheet, then run its
                // EditActionTask.
                DateFormatHolder.dismiss(pdfReaderActivity, pd7);
                doAction4.invoke();
                break;
            case 12:
                BottomSheetDialog pd8 = (BottomSheetDialog) this.primary;
                PdfReaderActivity pdfReaderActivity2 = (PdfReaderActivity) this.secondary;
                EditActionTask doAction5 = (EditActionTask) this.extra;
                DateFormatHolder.dismiss(pdfReaderActivity2, pd8);
                doAction5.invoke();
                break;
            case 13:
                BottomSheetDialog pd9 = (BottomSheetDialog) this.primary;
                PdfReaderActivity pdfReaderActivity3 = (PdfReaderActivity) this.secondary;
                EditActionTask doAction6 = (EditActionTask) this.extra;
                DateFormatHolder.dismiss(pdfReaderActivity3, pd9);
                doAction6.invoke();
                break;
            case 14:
                BottomSheetDialog pd10 = (BottomSheetDialog) this.primary;
                PdfReaderActivity pdfReaderActivity4 = (PdfReaderActivity) this.secondary;
                ReaderActionCallback callback = (ReaderActionCallback) this.extra;
                // Cases 14 and 15 follow the same order with a ReaderActionCallback.
                DateFormatHolder.dismiss(pdfReaderActivity4, pd10);
                callback.invoke();
                break;
            case 15:
                BottomSheetDialog pd11 = (BottomSheetDialog) this.primary;
                PdfReaderActivity pdfReaderActivity5 = (PdfReaderActivity) this.secondary;
                ReaderActionCallback callback2 = (ReaderActionCallback) this.extra;
                DateFormatHolder.dismiss(pdfReaderActivity5, pd11);
                callback2.invoke();
                break;
            case 16:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.secondary;
                ScanPagesActivity scanPagesActivity = (ScanPagesActivity) this.primary;
                MultiTypeAdapter gridAdapter = (MultiTypeAdapter) this.extra;
                // Deletes the scan page at the holder's binding position; a negative position or
                // one at or past the session's page count leaves everything unchanged.
                int bindingAdapterPosition = ((PageViewHolder) holder).getBindingAdapterPosition();
                if (bindingAdapterPosition >= 0) {
                    ScanSession session = scanPagesActivity.session;
                    if (session == null) {
                        // session is a late-initialised property; each read is checked and throws
                        // if it was never set.
                        ArgChecks.throwUninitializedPropertyAccessException("session");
                        throw null;
                    }
                    if (bindingAdapterPosition < session.pages.size()) {
                        ScanSession session2 = scanPagesActivity.session;
                        if (session2 == null) {
                            ArgChecks.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                        session2.removePage(bindingAdapterPosition);
                        ScanSession session3 = scanPagesActivity.session;
                        if (session3 == null) {
                            ArgChecks.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                        // The removal is saved before the grid and controls are refreshed.
                        session3.saveSession();
                        gridAdapter.notifyItemRemoved(bindingAdapterPosition);
                        // Uses the count after removal, so removing page 1 from a grid that now
                        // has 4 items refreshes 3 items.
                        gridAdapter.notifyItemRangeChanged(bindingAdapterPosition, gridAdapter.getItemCount() - bindingAdapterPosition);
                        // Controls are updated last so they reflect the new page count.
                        scanPagesActivity.updateControls();
                        break;
                    }
                }
                break;
            default:
                SelectedImagesAdapter adapter = (SelectedImagesAdapter) this.secondary;
                ImageItem imageItem2 = (ImageItem) this.primary;
                ImageViewHolder holder2 = (ImageViewHolder) this.extra;
                SelectedImagesCallback holderCallback = adapter.callback;
                holder2.getAbsoluteAdapterPosition();
                BasePreviewActivity basePreviewActivity = holderCallback.host;
                FirebaseUtilKt.logFirebase(basePreviewActivity, "a_selected_image_delete_press", "Event is triggered when selected image is deleted in selected images activity.");
                // The image is deselected in the preview's selection store after the delete press
                // is logged.
                basePreviewActivity.selectionStore.deselect(imageItem2);
                // The check icon is cleared once the store no longer holds the item after unselect.
                if (!basePreviewActivity.selectionStore.selectedItems.contains(imageItem2)) {
                    basePreviewActivity.updateCheckIcon(Boolean.FALSE);
                }
                // A new list is built because submitList ignores the instance it already holds, so
                // an in-place edit would not be diffed.
                ArrayList list = new ArrayList(basePreviewActivity.selectedAdapter.getCurrentList());
                list.remove(imageItem2);
                // The CursorSwapTask is the commit callback and runs once the list without the
                // item has been applied.
                basePreviewActivity.selectedAdapter.submitList(list, new CursorSwapTask(holderCallback, imageItem2, (byte) 5));
                // Every row is then rebound as well, in addition to the diff update.
                basePreviewActivity.selectedAdapter.notifyDataSetChanged();
                break;
        }
    }
}
