/*
 * Lets the user review photos whose ids arrive in the scan_photos_ids extra and choose which to
 * import. setupPermissionText keeps only ids still in the session, selects them all and opens on
 * the last. A pager and a thumbnail strip each get a ScanPhotoAdapter built on this activity, told
 * apart by byte tag, and updateCurrentPhoto redraws title, selection mark, import button and strip
 * position from photoIds, selectedIds and currentIndex. finishWithResult ends the screen; on
 * import it first removes unselected photos from the session and saves it, then returns the
 * remaining ids and whether to import.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.RangeUtils;
import unnamed.AppHelpers;
import unnamed.AppUtils3;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.CollectionUtils;
import unnamed.EmptyItems;
import unnamed.ErrorReporter;

import unnamed.ViewBinding;
import unnamed.NullChecks;
import unnamed.PageChangeDispatcher;
import unnamed.ScanPage;
import unnamed.ScanPhotoAdapter;
import unnamed.ScanPhotosBinding;
import unnamed.ScanPhotosClickListener;
import unnamed.DebugLog;

public final class ScanPhotosActivity extends OpsManagerActivity<ViewBinding> {
    public static final int DEFAULT_VALUE;
    public ScanSession session;
    /**
     * Position in photoIds of the photo on screen; updateCurrentPhoto clamps it into range before
     * use.
     */
    public int currentIndex;
    /**
     * Ids in display order, filtered in setupPermissionText to those the session still holds.
     */
    public final ArrayList<String> photoIds;
    /**
     * Ids chosen for import; as a HashSet it ignores duplicate adds and keeps no order.
     */
    public final HashSet<String> selectedIds;
    public final ScanPhotoAdapter pagerAdapter;
    public final ScanPhotoAdapter thumbnailAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_scan_photos, null, false);

        int id = R.id.bottomPanel;
        if (((LinearLayout) AppUtils3.findViewInChildren(R.id.bottomPanel, rootView)) != null) {
            id = R.id.btnClear;
            LinearLayout btnClear = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnClear, rootView);
            if (btnClear != null) {
                id = R.id.btnImport;
                LinearLayout btnImport = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnImport, rootView);
                if (btnImport != null) {
                    id = R.id.btnSelect;
                    FrameLayout btnSelect = (FrameLayout) AppUtils3.findViewInChildren(R.id.btnSelect, rootView);
                    if (btnSelect != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) AppUtils3.findViewInChildren(R.id.ivBack, rootView);
                        if (ivBack != null) {
                            id = R.id.ivImport;
                            ImageView ivImport = (ImageView) AppUtils3.findViewInChildren(R.id.ivImport, rootView);
                            if (ivImport != null) {
                                id = R.id.ivSelect;
                                ImageView ivSelect = (ImageView) AppUtils3.findViewInChildren(R.id.ivSelect, rootView);
                                if (ivSelect != null) {
                                    id = R.id.rvPhotos;
                                    RecyclerView rvPhotos = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvPhotos, rootView);
                                    if (rvPhotos != null) {
                                        id = R.id.tvImport;
                                        TextView tvImport = (TextView) AppUtils3.findViewInChildren(R.id.tvImport, rootView);
                                        if (tvImport != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, rootView);
                                            if (tvTitle != null) {
                                                id = R.id.vpPhotos;
                                                ViewPager2 vpPhotos = (ViewPager2) AppUtils3.findViewInChildren(R.id.vpPhotos, rootView);
                                                if (vpPhotos != null) {
                                                    return new ScanPhotosBinding((ConstraintLayout) rootView, btnClear, btnImport, btnSelect, ivBack, ivImport, ivSelect, rvPhotos, tvImport, tvTitle, vpPhotos);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the null return follows only if fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding layoutBinding) {
        ScanPhotosBinding binding = (ScanPhotosBinding) layoutBinding;
    }

    @Override
    public final void setupBackPressed(ViewBinding layoutBinding) {
        ScanPhotosBinding binding = (ScanPhotosBinding) layoutBinding;
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 22));
        binding.ivBack.setOnClickListener(new ScanPhotosClickListener(this, (byte) 0));
        binding.vpPhotos.registerOnPageChangeCallback(new PageChangeDispatcher(this, (byte) 4));
        binding.btnSelect.setOnClickListener(new ScanPhotosClickListener(this, (byte) 1));
        binding.btnImport.setOnClickListener(new ScanPhotosClickListener(this, (byte) 2));
        binding.btnClear.setOnClickListener(new ScanPhotosClickListener(this, (byte) 3));
    }

    @Override
    public final void setupPermissionText(ViewBinding layoutBinding) {
        ScanPhotosBinding binding = (ScanPhotosBinding) layoutBinding;
        ViewPager2 vpPhotos = binding.vpPhotos;
        this.session = DebugLog.getSession(this);
        // getStringArrayListExtra gives null when the extra is absent; the loop then iterates
        // EmptyItems instead.
        Object extraIds = this.getIntent().getStringArrayListExtra("scan_photos_ids");
        ArrayList<String> photoIds = this.photoIds;
        // Only ids that still exist in the session are shown.
        for (String id : (Iterable<String>) (extraIds == null ? EmptyItems.INSTANCE : extraIds)) {
            ScanSession session = this.session;
            if (session == null) {
                NullChecks.throwUninitialized("session");
                throw null;
            }
            if (session.indexOfPath(id) >= 0) {
                photoIds.add(id);
            }
        }

        if (photoIds.isEmpty()) {
            this.finishWithResult(false);
            return;
        }
        // Every photo starts selected and the view opens on the last one; for example, 4 ids give
        // currentIndex 3.
        this.selectedIds.addAll(photoIds);
        this.currentIndex = photoIds.size() - 1;
        vpPhotos.setAdapter(this.pagerAdapter);
        // Passing false skips the smooth scroll, so the pager jumps straight to that photo.
        vpPhotos.setCurrentItem(this.currentIndex, false);
        binding.rvPhotos.setAdapter(this.thumbnailAdapter);
        this.updateCurrentPhoto();
    }

    /**
     * Always sets result -1 (RESULT_OK) and finishes. With shouldImport, unselected ids are
     * removed from the session and from photoIds, so the result lists only kept photos; the import
     * flag is true only when shouldImport is set and at least one photo remains. Example: ids a,
     * b, c with b unselected return [a, c] and import true.
     */
    public final void finishWithResult(boolean shouldImport) {
        ArrayList<String> photoIds = this.photoIds;
        if (shouldImport) {
            // Unselected photos are dropped from the session before importing.
            ArrayList<String> removedIds = new ArrayList<>();
            for (String id : photoIds) {
                if (!this.selectedIds.contains(id)) {
                    removedIds.add(id);
                }
            }

            this.removePhotos(removedIds);
            photoIds.removeAll((Collection) CollectionUtils.toSet(removedIds));
        }

        // A new ArrayList is put in the extra, so it does not share photoIds.
        this.setResult(-1, new Intent().putStringArrayListExtra("scan_photos_ids", new ArrayList<>(photoIds))
                .putExtra("scan_photos_import", shouldImport && !photoIds.isEmpty()));
        this.finish();
    }

    /**
     * Linear search over the session pages comparing ids through NullChecks.areEqual; returns the
     * first match, or null when no page has that id.
     */
    public final ScanPage findPhotoById(String photoId) {
        ScanSession session = this.session;
        ScanPage found = null;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        ArrayList pages = session.pages;
        for (Object page : pages) {
            if (NullChecks.areEqual(((ScanPage) page).id, photoId)) {
                found = (ScanPage) page;
                break;
            }
        }

        return found;
    }

    /**
     * Looks up each id's index afresh before removing, so positions shifted by earlier removals do
     * not matter; ids not in the session are skipped. The session is saved once after the loop,
     * even when nothing was removed.
     */
    public final void removePhotos(Collection<String> ids) {
        for (String id : ids) {
            ScanSession session = this.session;
            if (session == null) {
                NullChecks.throwUninitialized("session");
                throw null;
            }

            int index = session.indexOfPath(id);
            if (index >= 0) {
                ScanSession currentSession = this.session;
                if (currentSession == null) {
                    NullChecks.throwUninitialized("session");
                    throw null;
                }

                currentSession.removePage(index);
            }
        }

        ScanSession session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        session.saveSession();
    }

    /**
     * Does nothing when photoIds is empty. Otherwise clamps currentIndex, so 5 with three photos
     * becomes 2, then shows the selected count over the total in the title, marks the current
     * photo's select button and check icon, and enables import only while something is selected.
     */
    public final void updateCurrentPhoto() {
        ScanPhotosBinding binding = (ScanPhotosBinding) this.getBinding();
        if (!this.photoIds.isEmpty()) {
            this.currentIndex = RangeUtils.coerceIn(this.currentIndex, 0, this.photoIds.size() - 1);
            TextView tvTitle = binding.tvTitle;
            Object[] formatArgs = new Object[]{this.selectedIds.size(), this.photoIds.size()};
            tvTitle.setText(this.getString(R.string.doksy_scan_photos_title, formatArgs));
            boolean isSelected = this.selectedIds.contains(this.photoIds.get(this.currentIndex));
            binding.btnSelect.setSelected(isSelected);
            // Alpha 0 hides the check icon while it keeps its place in the layout; 255 shows it
            // fully.
            binding.ivSelect.setImageAlpha(isSelected ? 255 : 0);
            boolean isSelectionEmpty = this.selectedIds.isEmpty();
            binding.btnImport.setEnabled(!isSelectionEmpty);
            // One color tints both label and icon, so the import button looks muted as a whole
            // when disabled.
            int textColor = this.getColor(!isSelectionEmpty ? R.color.doksy_on_primary : R.color.doksy_text_secondary);
            binding.tvImport.setTextColor(textColor);
            binding.ivImport.setImageTintList(ColorStateList.valueOf(textColor));
            // The strip is fully rebound and scrolled to the current photo so its marks match the
            // new state.
            this.thumbnailAdapter.notifyDataSetChanged();
            binding.rvPhotos.scrollToPosition(this.currentIndex);
        }
    }

    /**
     * Creates the empty collections and both adapters; photoIds and selectedIds are filled only in
     * setupPermissionText.
     */
    public ScanPhotosActivity() {
        super();
        this.photoIds = new ArrayList<>();
        this.selectedIds = new HashSet<>();
        this.pagerAdapter = new ScanPhotoAdapter(this, (byte) 0);
        this.thumbnailAdapter = new ScanPhotoAdapter(this, (byte) 1);
    }
}
