/*
 * Drives a full-screen image preview with two modes that share one pager, one check icon and one
 * bottom toolbar. In enlarged mode the pager is shown with a thumbnail of the latest selected
 * image. Tapping that thumbnail switches to selected mode, where the list and the pager both hold
 * only the selected items. The MediaSelection singleton is the shared state: selectedItems drives
 * the counts and labels, selectionLocked picks the starting mode, and lastSelection carries the
 * shown list across a configuration change from onDestroy to the next showSelectedImages. Import
 * finishes this screen and opens either the gallery or the reorder screen.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import static arr.pdfreader.documentreader.util.FirebaseUtilKt.logFirebase;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Receives its own view clicks and page changes; onClick and onSelectionChanged are not final, so
 * a subclass can override them.
 */
public abstract class BasePreviewActivity extends AdContext implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public ImageView checkView;
    public ImageView backButton;
    public ImageView selectedCountBg;
    public TextView importButton;
    public RecyclerView selectedImagesRecycler;
    public CardView bottomToolbar;
    /**
     * Always GalleryConfig.INSTANCE; supplies the theme, orientation, pickMode, allowMultiple and
     * maxSelection used below.
     */
    public GalleryConfig config;
    /**
     * Self reference, passed as the context for SelectedImagesAdapter.
     */
    public BasePreviewActivity activity;

    public MediaSelection selectionStore;
    public TextView selectedCountText;
    public TextView selectedImagesCount;
    public SelectedImagesAdapter selectedAdapter;
    /**
     * True means pager mode with the selection thumbnail; false means selected-list mode. It is
     * read from selectionLocked in onCreate and set to false once the thumbnail is tapped; this
     * class never sets it back to true.
     */
    public boolean enlarged = true;
    public boolean showEnlarged = true;
    // Set when the last selected image was deleted and the screen closes (CursorSwapTask kind 5).
    public boolean closing;

    public PreviewPager pager;
    public PreviewPagerAdapter previewAdapter;

    /**
     * Registered in onCreate and tied to this activity's lifecycle. The back button and up
     * navigation both call onBackPressed, which the dispatcher routes to enabled callbacks such as
     * this one.
     */
    public final BackPressHandler backCallback = new BackPressHandler(this, (byte) 1);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        GalleryConfig galleryConfig = GalleryConfig.INSTANCE;
        this.config = galleryConfig;
        selectionStore = MediaSelection.getInstance(getApplicationContext());
        // The starting mode comes from the shared store, not from savedInstanceState, so a
        // recreated activity reopens in whatever mode selectionLocked holds then.
        enlarged = selectionStore.selectionLocked;
        // Kept so showSelectedImages can tell a recreation (non-null) from a fresh start, and
        // restore lastSelection only in the first case.
        mSavedQueryBundle = savedInstanceState;
        // The theme is set before super.onCreate and setContentView so the inflated views use
        // config.themeResId.
        setTheme(config.themeResId);
        super.onCreate(savedInstanceState);

        // Added before the initialized check, so it is registered even on the path that finishes
        // at once.
        getOnBackPressedDispatcher().addCallback(this,backCallback);


        // Without an initialized config the screen returns RESULT_CANCELED and finishes before any
        // view is looked up, leaving every view field null. onDestroy touches only selectedAdapter
        // and selectionStore, and it checks both for null.
        if (!galleryConfig.initialized) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            setContentView(R.layout.activity_media_preview);
            activity = this;

            if (Build.VERSION.SDK_INT >= 34) {
                // Apply window insets to the root layout on API 34 and above
                View rootLayout = findViewById(R.id.previewRootLayout);
                ViewCompatInsets.n(rootLayout, new Logger2((byte) 8));
            }

            config = galleryConfig;
            // SCREEN_ORIENTATION_UNSPECIFIED keeps the default orientation.
            if (galleryConfig.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                setRequestedOrientation(galleryConfig.orientation);
            }
            Log.d("BasePreviewActivity -->", "onCreate: BasePreviewActivity && savedInstanceState = " + savedInstanceState);

            backButton = findViewById(R.id.iv_back);
            importButton = findViewById(R.id.tv_import);
            selectedCountBg = findViewById(R.id.selectedCountBgIV);
            selectedCountText = findViewById(R.id.selected_Count_TextView);
            selectedImagesCount = findViewById(R.id.selectedImagesCountTV);
            bottomToolbar = findViewById(R.id.cv_bottom_toolbar);
            selectedImagesRecycler = findViewById(R.id.selectedImagesRecycler);

            importButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
            selectedCountBg.setOnClickListener(this);

            pager = findViewById(R.id.pager);
            // Page changes come back to onPageSelected, which refreshes the check icon and, in
            // selected mode, scrolls the list.
            pager.addOnPageChangeListener(this);

            // Its items list gives the total in updateCountLabel and is replaced wholesale when
            // switching to selected mode.
            previewAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(previewAdapter);

            checkView = findViewById(R.id.check_view_preview);

            if (enlarged) {
                showPreviewPager();
                // Cleared in enlarged mode so a later switch to selected mode through the
                // thumbnail shows selectedItems rather than a stale lastSelection.
                mSavedQueryBundle = null;
            } else {
                showSelectedImages();
            }

            checkView.setOnClickListener(new PreviewClickListener(this, (byte) 1));

            // Runs after the mode is chosen because it reads enlarged and the current selection
            // size.
            updateBottomBar();
        }

    }

    public void onSelectionChanged() {
    }

    @Override
    public void onDestroy() {

        // On a configuration change such as rotation, the activity is recreated with a non-null
        // savedInstanceState. Copying the adapter's current list into lastSelection lets
        // showSelectedImages restore exactly what was shown; this is done only in selected mode.
        if (isChangingConfigurations()) {
            Log.d("BasePreviewActivity -->","onDestroy: BasePreviewActivity Due to Configuration Change");
            // Keep the shown selection so it can be restored after the configuration change
            if(!enlarged){
                if(selectionStore!=null && selectedAdapter!=null) {
                    selectionStore.lastSelection.clear();
                    selectionStore.lastSelection.addAll(selectedAdapter.getCurrentList());
                }
            }
        } else {
            // On a real exit, lastSelection is emptied so a later fresh start cannot pick it up.
            if(!enlarged){
                if (selectionStore != null) {
                    selectionStore.lastSelection.clear();
                }
            }
        }

        super.onDestroy();
    }

    /**
     * Set from onCreate's savedInstanceState. A non-null value makes the next showSelectedImages
     * restore from lastSelection once and then set it back to null.
     */
    public Bundle mSavedQueryBundle = null;

    /**
     * Enlarged-mode layout: shows the thumbnail button and hides the selected list, leaving the
     * pager as it is.
     */
    public final void showPreviewPager()
    {
        selectedCountBg.setVisibility(View.VISIBLE);
        selectedImagesRecycler.setVisibility(View.GONE);
    }

    /**
     * Switches the views to selected mode and builds a new adapter on every call.
     */
    public final void showSelectedImages()
    {
        logFirebase(this,"a_selected_act_started","Event is triggered when selected images activity is started");

        selectedCountBg.setVisibility(View.GONE);
        selectedImagesRecycler.setVisibility(View.VISIBLE);

        selectedAdapter = new SelectedImagesAdapter(activity, new SelectedImagesCallback(this));

        // Restore after recreation: for example, items A and B shown before rotation are copied
        // into lastSelection and shown again here. lastSelection is then cleared and the bundle
        // dropped, so a second call falls back to selectedItems.
        if(mSavedQueryBundle!=null) {
            selectedAdapter.submitList(new ArrayList<>(selectionStore.lastSelection));
            selectionStore.lastSelection.clear();
            mSavedQueryBundle = null;
        }
        else{
            // A copy of the store list is submitted, so the adapter holds its own ArrayList.
            selectedAdapter.submitList(new ArrayList<>(selectionStore.selectedItems));
        }

        selectedImagesRecycler.setAdapter(selectedAdapter);
        // The adapter, the list and the pager are all reset to position 0 together, so they point
        // at the same item.
        selectedAdapter.updateSelection(0);
        selectedImagesRecycler.scrollToPosition(0);
        pager.setCurrentItem(0);

        // Safe check before accessing updateCheckIcon
        List<Object> currentList = selectedAdapter.getCurrentList();
        // An empty list skips the icon update, because get(0) would throw
        // IndexOutOfBoundsException.
        if (!currentList.isEmpty()) {
            updateCheckIcon(((ImageItem)currentList.get(0)).selected);
        }
    }


    /**
     * isSelected is unboxed, so callers must pass a non-null value.
     */
    public final void updateCheckIcon(Boolean isSelected) {
        if (isSelected)
            checkView.setImageResource(R.drawable.ic_select_all_checked);
        else
            checkView.setImageResource(R.drawable.ic_select_all_unchecked);
    }


    /**
     * Smooth-scrolls the selected list to a position. highlightCurrentItem posts it to the pager's
     * queue so it runs after the current page change, using the pager position as the list
     * position.
     */
    private class ScrollRunnable implements Runnable
    {
        private int position;

        ScrollRunnable(int rv_position)
        {
            position = rv_position;
        }

        @Override
        public void run() {
            selectedImagesRecycler.smoothScrollToPosition(position);
        }
    }

    /**
     * Refreshes the thumbnail, import button, labels and toolbar visibility from selectedItems in
     * three cases: none selected, one in single-select config, or any other count.
     */
    public final void updateBottomBar() {

        int selectedCount = selectionStore.selectedItems.size();

        // With 3 selected, index is 2 and the third URI from getUris becomes the thumbnail; with
        // none it is -1 and loading is skipped. This relies on getUris lining up with
        // selectedItems.
        int index = new ArrayList<>(selectionStore.selectedItems).size() - 1;
        if (index != -1) {
            final Uri uri = (Uri) selectionStore.getUris().get(index);
            GalleryConfig.INSTANCE.imageLoader.loadThumbnail(this, getResources().getDimensionPixelSize(R.dimen.thumbnail_size), null, selectedCountBg, uri);
        }

        // Empty selection: import is disabled and the thumbnail hidden; the toolbar is hidden in
        // enlarged mode but stays visible in selected mode.
        if (selectedCount == 0) {
                importButton.setText(R.string.button_apply_default);
                importButton.setEnabled(false);
                importButton.setBackground(getDrawable(R.drawable.import_button_bg_unselected));
                importButton.setTextColor(getColor(R.color.doksy_text_secondary));
                updateCountLabel();
                selectedCountBg.setVisibility(View.GONE);

            if (enlarged)
                bottomToolbar.setVisibility(View.GONE);
            else
                bottomToolbar.setVisibility(View.VISIBLE);

            } else if (selectedCount == 1 && !config.allowMultiple && config.maxSelection == 1) {
                // Single-select branch, so no count text.
                importButton.setText(R.string.button_apply_default);
                importButton.setEnabled(true);
                importButton.setBackground(getDrawable(R.drawable.import_button_bg_selected));
                importButton.setTextColor(getColor(R.color.doksy_on_primary));
                updateCountLabel();
                selectedCountText.setVisibility(View.VISIBLE);
                bottomToolbar.setVisibility(View.VISIBLE);
                if (enlarged) {
                    showPreviewPager();
                } else {
                    selectedImagesRecycler.setVisibility(View.VISIBLE);
                    selectedCountBg.setVisibility(View.GONE);
                }
            } else {
                importButton.setBackground(getDrawable(R.drawable.import_button_bg_selected));
                importButton.setTextColor(getColor(R.color.doksy_on_primary));
                importButton.setEnabled(true);
                importButton.setText(getString(R.string.button_apply_default));
                // Shows the count, for example "(4)" for 4 selected. This branch also covers a
                // single item when allowMultiple is true or maxSelection is not 1; the
                // single-select branch leaves selectedImagesCount with its previous text.
                selectedImagesCount.setText("(" + selectedCount + ")");
                updateCountLabel();
                selectedCountText.setVisibility(View.VISIBLE);
                bottomToolbar.setVisibility(View.VISIBLE);

                if (enlarged) {
                    showPreviewPager();
                } else {
                    selectedImagesRecycler.setVisibility(View.VISIBLE);
                    selectedCountBg.setVisibility(View.GONE);
                }



            }



    }

    /**
     * Enlarged mode shows selected over the pager total, for example 2 selected of 10 items.
     * Selected mode shows only the selected count.
     */
    public final void updateCountLabel() {
        int selectedCount = selectionStore.selectedItems.size();
        if (enlarged) {
            selectedCountText.setText(getString(R.string.selected_over_total_count,
                    selectedCount, previewAdapter.items.size()));
        } else {
            selectedCountText.setText(getString(R.string.selected_count,
                    selectedCount));
        }
    }

    @Override
    public final void onPageSelected(int position) {

        Log.d("SelectionIssue", "Pager:PageSelected : " + position);
        // Only page selection matters here; the scrolled and scroll-state callbacks below are
        // empty.
        highlightCurrentItem();

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();

        if (id == R.id.iv_back) {
            // Goes through the back dispatcher and backCallback, the same as the system back.
            onBackPressed();
        } else if (id == R.id.tv_import) {
            if(enlarged){
                logFirebase(this,"a_enlarged_import_press","Event is triggered when import button is clicked");
            }
            else{
                logFirebase(this,"a_selected_import_press","Event is triggered when import button is pressed in gallery selected images screen.");
            }

            // Both paths finish this activity. In pick mode extra_return_now goes back to the
            // gallery; otherwise the reorder screen opens.
            if(config.pickMode) {
                Intent intent = new Intent(this, MyGalleryActivity.class);
                intent.putExtra("extra_return_now",true);
                startActivity(intent);
                finish();
                return;
            }
            else {
                Intent intent = new Intent(this, ImagesReorderActivity.class);
                startActivity(intent);
                finish();
            }

        }

        else if(id == R.id.selectedCountBgIV){

            logFirebase(this,"a_enlarged_selected_view_press","Event is triggered when selected view is pressed");

            // The flags are set first because showSelectedImages and updateCountLabel read
            // enlarged. The icon is then set checked because every item in the new list comes from
            // the selection.
            enlarged = false;
            showEnlarged = false;
            showSelectedImages();
            updateCheckIcon(true);
            updateCountLabel();

            // Show only the selected items in the pager
            if(previewAdapter != null){
                List<ImageItem> selectedItemList = new ArrayList<>(selectionStore.selectedItems);
                previewAdapter.items.clear();
                previewAdapter.items.addAll(selectedItemList);
                previewAdapter.g();
            }


        }
    }



    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true tells the framework that up navigation was handled.
        onBackPressed();
        return true;
    }

    /**
     * Syncs the check icon with whether the current pager item is in the selection.
     */
    public final void highlightCurrentItem() {

        int currentPosition = pager.getCurrentItem();
        PreviewPagerAdapter currentAdapter = (PreviewPagerAdapter) pager.getAdapter();
        if (currentAdapter != null) {
            List imageItemList = currentAdapter.items;
            Log.d("SelectionIssue", "HighlightCurrentItem -> position : " + currentPosition);
            Log.d("BasePreviewActivity --> ", "showSelectedPreview: " + currentPosition);
            // Positions past the end are ignored, for example position 5 when there are 5 items.
            if (currentPosition < imageItemList.size()) {
                if (!enlarged) {
                    pager.post(new ScrollRunnable(currentPosition));
                }

                ImageItem checkViewItem = null;
                try {
                    checkViewItem = (ImageItem) imageItemList.get(currentPosition);
                } catch (Exception e) {
                    // No item at this position; leave the check icon unchanged
                }
                if (checkViewItem != null) {

                    // indexOf2 returning Integer.MIN_VALUE is treated as not selected; any other
                    // value checks the icon.
                    int index = selectionStore.indexOf2(checkViewItem);
                    updateCheckIcon(index != Integer.MIN_VALUE);
                }
            }
        }
    }

    /**
     * Logs one of four analytics events, chosen by whether the item was checked or unchecked and
     * by the current mode.
     */
    public final void logCheckToggle(Boolean isAdded) {
        if(isAdded) {
            if (enlarged)
                logFirebase(this, "a_enlarged_image_check_press", "Event is triggered when image selection checkbox is checked");
            else
                logFirebase(this, "a_selected_image_check_press", "Event is triggered when selected image is selected again in selected images activity.");
        }
        else{
            if(enlarged)
                logFirebase(this,"a_enlarged_image_uncheck_press","Event is triggered when image selection checkbox is unchecked");
            else
                logFirebase(this,"a_selected_image_uncheck_press","Event is triggered when selected image is unselected in selected images activity.");
        }
    }
}
