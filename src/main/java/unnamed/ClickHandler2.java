/*
 * One View.OnClickListener class serves many unrelated buttons and list rows across the app's
 * screens. Each instance carries a byte tag that picks a branch in onClick, plus a target and a
 * payload whose types depend on that tag. The branch casts both objects and acts on them, for
 * example toggling a selection, opening a document, dismissing a sheet or starting an activity.
 * Some branches create more instances of this class, as the save popup does with tags 19 and 20,
 * and tag 9 wraps another listener to drop rapid repeat clicks.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import kotlin.jvm.functions.Function1;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.other.system.ErrorUtil;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;

import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick; tags 0 to 28 have their own cases, and every other value runs
     * the slide-thumbnail code at the end.
     */
    public final byte tag;
    /**
     * Target and payload are untyped; objects that don't fit the tag's expected types fail with
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;
    public final Object payload;

    public ClickHandler2(Object target, Object payload, byte tag) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Every numbered case returns when it is done, so none falls into the next case or the
     * trailing code.
     */
    @Override
    public final void onClick(View v) {
        switch (this.tag) {
            case 0: {
                AnnotationToolbar p = (AnnotationToolbar)this.target;
                AnnotationTool tool = (AnnotationTool)this.payload;
                // Tapping the tool that is already selected clears the selection by passing null.
                p.selectTool(p.selectedTool == tool ? null : tool);
                return;
            }
            case 1: {
                DoksyListAdapter p = (DoksyListAdapter)this.target;
                FolderEntry entry = (FolderEntry)this.payload;
                ((PdfViewerCallback)p.extra).invoke(entry);
                return;
            }
            case 2: {
                MainActivity p = (MainActivity)this.target;
                BottomSheetDialog dialog = (BottomSheetDialog)this.payload;
                FirebaseUtilKt.logFirebase(p, "a_default_reader_prompt_later", "Event is triggered when the set as default reader prompt is closed with its close button.");
                DateFormatHolder.handlePromptLater(p, dialog);
                return;
            }
            case 3: {
                DocumentListAdapter p = (DocumentListAdapter)this.target;
                DocModel doc = (DocModel)this.payload;
                // In selection mode a tap toggles the document's path: remove returns false when
                // the path was absent, and it is then added.
                if (p.selectionMode) {
                    if (!p.selectedPaths.remove(doc.getPath())) {
                        p.selectedPaths.add(doc.getPath());
                    }
                    List currentList = p.getCurrentList();
                    int changedIndex = -1;
                    int index = 0;
                    // Only the first DocumentItem row with the same path is redrawn; if none is
                    // found, no row refreshes, but the selection listener still fires.
                    for (Object item : currentList) {
                        if (item instanceof DocumentItem
                                && ArgChecks.areEqual(((DocumentItem)item).doc.getPath(), doc.getPath())) {
                            changedIndex = index;
                            break;
                        }
                        ++index;
                    }
                    if (changedIndex >= 0) {
                        p.notifyItemChanged(changedIndex);
                    }
                    p.notifySelectionChanged();
                    return;
                }
                // Outside selection mode the tap opens the document instead.
                p.onOpenDocument.invoke(doc);
                return;
            }
            case 4: {
                DocPickAdapter p = (DocPickAdapter)this.target;
                DocModel doc = (DocModel)this.payload;
                ((PdfViewerCallback)p.bindingFactory).invoke(doc);
                return;
            }
            case 5: {
                CategoryViewHolder p = (CategoryViewHolder)this.target;
                TabPagerController s = (TabPagerController)this.payload;
                OthersCategory category = p.category;
                // A holder with no category yet ignores the click.
                if (category != null) {
                    s.onSwipeChanged.invoke(category);
                }
                return;
            }
            case 6: {
                DocPickAdapter p = (DocPickAdapter)this.target;
                DocModel doc = (DocModel)this.payload;
                ((Function1)p.query).invoke(doc);
                return;
            }
            case 7: {
                DoksyListAdapter p = (DoksyListAdapter)this.target;
                ToolItem tool = (ToolItem)this.payload;
                ((ToolCallback)p.items).invoke(tool);
                return;
            }
            case 8: {
                ErrorUtil.handleDialogClick((Activity)this.target, (BottomSheetDialog)this.payload, v);
                return;
            }
            case 9: {
                View.OnClickListener p = (View.OnClickListener)this.target;
                View it = (View)this.payload;
                // Ignore clicks that come within 300 ms of the last accepted one.
                if (System.currentTimeMillis() - AppUtils.timestamp > 300L) {
                    p.onClick(it);
                    // AppUtils.timestamp is static, so the 300 ms window is shared by every
                    // listener wrapped this way, and it is stamped after the wrapped click runs: a
                    // click accepted at 1000 ms that takes 50 ms blocks taps until after 1350 ms.
                    AppUtils.timestamp = System.currentTimeMillis();
                }
                return;
            }
            case 10: {
                HomeTabFragment _this = (HomeTabFragment)this.target;
                DoksyHomeBinding dialogBinding = (DoksyHomeBinding)this.payload;
                // While useDarkBackground is set, the close button does nothing: no event, no
                // stored flag, no hiding.
                if (_this.useDarkBackground) {
                    return;
                }
                Context context = _this.getContext();
                if (context != null) {
                    FirebaseUtilKt.logFirebase(context, "a_home_default_banner_close_press", "Event is triggered when Home's set as default reader banner is closed.");
                }
                // Stores key_default_banner_closed before hiding the banner; 8 is View.GONE, so
                // the banner also gives up its layout space.
                _this.getViewModel().repository.preferences.store.putBoolean("key_default_banner_closed", true);
                dialogBinding.defaultBanner.root.setVisibility(8);
                return;
            }
            case 11: {
                Fragment fragment = (HomeTabFragment)this.target;
                ToolItem tool = (ToolItem)this.payload;
                HomeTools.handleToolClick(fragment.getActivity(), tool.id);
                return;
            }
            case 12: {
                ImagesReorderActivity _this = (ImagesReorderActivity)this.target;
                ReorderHolder dialogBinding = (ReorderHolder)this.payload;
                // Ignored while dragging; otherwise the reorder_tutorial_view preference is set to
                // false and the overlay is removed with View.GONE.
                if (_this.dragging) {
                    return;
                }
                ((StateHolder)_this.stateHolder.getValue()).repository.preferences.store.putBoolean("reorder_tutorial_view", false);
                dialogBinding.tutorialView.setVisibility(8);
                return;
            }
            case 13: {
                LanguageAdapter p = (LanguageAdapter)this.target;
                ItemViewHolder2 vh = (ItemViewHolder2)this.payload;
                int pos = vh.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, for a holder no longer bound, and tapping the
                // selected row does nothing; with row 2 selected, tapping row 5 redraws rows 2 and
                // 5 and passes 5 to the listener.
                if (pos != -1 && pos != p.selectedPosition) {
                    int prevPos = p.selectedPosition;
                    p.selectedPosition = pos;
                    p.notifyItemChanged(prevPos);
                    p.notifyItemChanged(pos);
                    p.listener.invoke(pos);
                }
                return;
            }
            case 14: {
                BottomSheetDialog dialog = (BottomSheetDialog)this.target;
                PermissionResultListener listener = (PermissionResultListener)this.payload;
                // Tags 14 and 15 behave the same: the sheet is dismissed first, then the listener
                // receives TRUE.
                dialog.dismiss();
                listener.accept(Boolean.TRUE);
                return;
            }
            case 15: {
                BottomSheetDialog dialog = (BottomSheetDialog)this.target;
                PermissionResultListener listener = (PermissionResultListener)this.payload;
                dialog.dismiss();
                listener.accept(Boolean.TRUE);
                return;
            }
            case 16: {
                RecyclerView.ViewHolder holder = (MergeFileViewHolder)this.target;
                DoksyListAdapter adapter = (DoksyListAdapter)this.payload;
                int pos = holder.getBindingAdapterPosition();
                // A position of -1 is dropped, so this callback only sees positions of bound
                // holders.
                if (pos != -1) {
                    ((Function1)adapter.extra).invoke(pos);
                }
                return;
            }
            case 17: {
                RecyclerView.ViewHolder _this = (PageGridAdapter.ViewHolder)this.target;
                PageGridAdapter adapter = (PageGridAdapter)this.payload;
                int pos = _this.getBindingAdapterPosition();
                if (pos != -1) {
                    adapter.onItemClick.invoke(pos);
                }
                return;
            }
            case 18: {
                ItemMergeFileBinding binding = (ItemMergeFileBinding)this.target;
                PdfAnnotationController controller = (PdfAnnotationController)this.payload;
                View anchor = binding.root;
                EditActionTask saveChanges2 = new EditActionTask(controller, (byte)1);
                EditActionTask saveCopy2 = new EditActionTask(controller, (byte)2);
                View view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_pdf_save_menu, null, false);
                // missingId follows the lookup in progress, so the error below names the first
                // view that was not found.
                int missingId = R.id.peMenuSaveChanges;
                TextView saveChanges = (TextView)AppUtils3.findViewInChildren(R.id.peMenuSaveChanges, view);
                if (saveChanges != null) {
                    missingId = R.id.peMenuSaveCopy;
                    TextView saveCopy = (TextView)AppUtils3.findViewInChildren(R.id.peMenuSaveCopy, view);
                    if (saveCopy != null) {
                        LinearLayout popupView = (LinearLayout)view;
                        // -2 is WRAP_CONTENT for both width and height, and true makes the popup
                        // focusable.
                        PopupWindow popup = new PopupWindow(popupView, -2, -2, true);
                        popup.setBackgroundDrawable(new ColorDrawable(0));
                        // Elevation is 8 dp converted to pixels, e.g. 16 px at density 2.0.
                        popup.setElevation(8.0f * anchor.getResources().getDisplayMetrics().density);
                        popup.setOutsideTouchable(true);
                        // Each menu item gets a handler (tags 19 and 20) that dismisses the popup
                        // before running its save action.
                        saveChanges.setOnClickListener(new ClickHandler2(popup, saveChanges2, (byte)19));
                        saveCopy.setOnClickListener(new ClickHandler2(popup, saveCopy2, (byte)20));
                        // Measuring with 0, which is MeasureSpec UNSPECIFIED, gives the popup's
                        // natural width before it is shown, as the offset below needs.
                        popupView.measure(0, 0);
                        // xOff lines up the popup's right edge with the anchor's: a 1080 px anchor
                        // and a 400 px popup give 680; yOff puts it 6 dp below the anchor.
                        int xOff = anchor.getWidth() - popupView.getMeasuredWidth();
                        int yOff = (int)(6.0f * anchor.getResources().getDisplayMetrics().density);
                        popup.showAsDropDown(anchor, xOff, yOff);
                        return;
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return;
            }
            case 19: {
                PopupWindow popup = (PopupWindow)this.target;
                EditActionTask saveChanges2 = (EditActionTask)this.payload;
                popup.dismiss();
                saveChanges2.invoke();
                return;
            }
            case 20: {
                PopupWindow popup = (PopupWindow)this.target;
                EditActionTask saveCopy2 = (EditActionTask)this.payload;
                popup.dismiss();
                saveCopy2.invoke();
                return;
            }
            case 21: {
                Fragment fragment = (PreviewItemFragment)this.target;
                ImageItem imageItem = (ImageItem)this.payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(imageItem.uri, "video/*");
                try {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    // With no such app, a short toast (0 is LENGTH_SHORT) reports it instead of
                    // the exception escaping.
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_no_video_activity), 0).show();
                }
                return;
            }
            case 22: {
                BottomSheetDialog dialog = (BottomSheetDialog)this.target;
                ResultProvider2 onOpen = (ResultProvider2)this.payload;
                dialog.dismiss();
                onOpen.invoke();
                return;
            }
            case 23: {
                ScanEditActivity _this = (ScanEditActivity)this.target;
                FilterType filter = (FilterType)this.payload;
                _this.currentFilter = filter;
                _this.filtersAdapter.notifyDataSetChanged();
                List ids;
                // While busy is set, the filter goes to every id in ids; otherwise it goes to the
                // current page's id only, or to an empty list when there is no current page.
                if (_this.busy) {
                    ids = ListUtils.toList(_this.ids);
                } else {
                    ScanPage page = _this.getCurrentPage();
                    ids = CollectionUtils2.listOfNotNull(page != null ? page.id : null);
                }
                _this.applyFilterToIds(ids, filter);
                return;
            }
            case 24: {
                ScanEditActivity _this = (ScanEditActivity)this.target;
                String pageId = ((ScanPage)this.payload).id;
                // Nothing is deleted here: a confirmation sheet is shown and given a
                // PageActionTask (tag 5) bound to this page id.
                SharedHelpers.showBottomSheetDialog(_this, R.string.doksy_scan_delete_page_title, R.string.doksy_scan_delete_page_desc, R.string.doksy_scan_delete_confirm, new PageActionTask(_this, pageId, (byte)5));
                return;
            }
            case 25: {
                ScanIdCardActivity _this = (ScanIdCardActivity)this.target;
                FilterType filter = (FilterType)this.payload;
                _this.currentFilter = filter;
                _this.filtersAdapter.notifyDataSetChanged();
                _this.applyFilter(filter);
                return;
            }
            case 26: {
                ScanPagesActivity _this = (ScanPagesActivity)this.target;
                ScanPagesBinding binding = (ScanPagesBinding)this.payload;
                ((AppPrefs)_this.prefsLazy.getValue()).prefs.edit().putBoolean("reorder_tip_closed", true).apply();
                // Runs after the reorder_tip_closed flag is saved with apply(), which queues the
                // write in the background; 8 hides the row as View.GONE.
                binding.tipRow.setVisibility(8);
                return;
            }
            case 27: {
                RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder)this.target;
                ScanPagesActivity _this = (ScanPagesActivity)this.payload;
                int pos = ((PageViewHolder)vh).getBindingAdapterPosition();
                ScanSession session = _this.session;
                // An unset session fails with an uninitialized-property error instead of being
                // skipped.
                if (session == null) {
                    ArgChecks.throwUninitialized("session");
                    throw null;
                }
                ScanPage page = (ScanPage)ListUtils.getOrNull(pos, session.pages);
                // Nothing starts when pos yields no page, the page has no id, or converting is
                // true; otherwise ScanEditActivity opens in mode 2 for just this page, with
                // practice and the swipe hint off.
                if (page != null) {
                    String pageId = page.id;
                    if (pageId != null && !_this.converting) {
                        ArrayList ids = CollectionUtils2.arrayListOf(new String[]{pageId});
                        Intent intent = new Intent(_this, ScanEditActivity.class).putExtra("scan_edit_mode", 2).putStringArrayListExtra("scan_edit_ids", ids).putExtra("scan_edit_practice", false).putExtra("scan_edit_swipe_hint", false);
                        _this.startActivity(intent);
                    }
                }
                return;
            }
            case 28: {
                SelectedImagesAdapter _this = (SelectedImagesAdapter)this.target;
                RecyclerView.ViewHolder vh = (SelectedImageViewHolder)this.payload;
                SelectedImagesCallback callback = _this.callback;
                // Takes the absolute adapter position, logs the press, then moves the pager to
                // that page without smooth scrolling.
                int pos = vh.getAbsoluteAdapterPosition();
                BasePreviewActivity host = callback.host;
                FirebaseUtilKt.logFirebase(host, "a_selected_image_press", "Event is triggered when selected image is pressed from horizontal recyclerview");
                host.pager.setCurrentItem(pos, false);
                return;
            }
        }
        // Reached for any tag other than 0 to 28: a bound slide thumbnail passes its position to
        // the host callback.
        RecyclerView.ViewHolder thisSvh = (SlideThumbViewHolder)this.target;
        SlideThumbAdapter adapterSelf = (SlideThumbAdapter)this.payload;
        int adapterPos = thisSvh.getBindingAdapterPosition();
        if (adapterPos != -1) {
            adapterSelf.host.invoke(adapterPos);
        }
    }
}
