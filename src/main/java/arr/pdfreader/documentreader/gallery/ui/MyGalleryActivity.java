/*
 * Runs the image-picking gallery screen. onCreate reads the shared GalleryConfig, binds the views
 * and starts cursor loader id 1 through GalleryCursorLoader, which holds this activity as its
 * host. The picked images live in the MediaSelection singleton. Every change reaches
 * onSelectionChanged, which redraws the import button, the thumbnail and the select-all icon.
 * Import returns the picked URIs as the activity result in pickMode, and otherwise opens
 * ImagesReorderActivity. onDestroy tears down the loader and clears the selection unless the
 * activity is only being recreated for a configuration change.
 */
package arr.pdfreader.documentreader.gallery.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import androidx.fragment.app.FragmentManager;
import org.koin.java.KoinJavaComponent;
import unnamed.CursorLoaderManager;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ItemEventListener;
import unnamed.BackPressHandler;
import unnamed.ImageItem;
import unnamed.AppUtils;
import unnamed.AlbumItem;
import unnamed.AlbumListAdapter;
import unnamed.AlbumItemClickListener;
import unnamed.AlbumMediaAdapter;
import unnamed.MediaSelectionFragment;
import unnamed.GalleryClickListener;
import unnamed.GalleryCursorLoader;
import unnamed.SelectionObserver;
import unnamed.ActivityAnimator;
import unnamed.MediaSelection;
import unnamed.StatusBarUtils;
import unnamed.GalleryConfig;
import unnamed.AppSettings;
import unnamed.ImageLoader;
import unnamed.InsetsListener;

public class MyGalleryActivity extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener, View.OnClickListener,
        ItemEventListener, SelectionObserver {

    public static final int DEFAULT_VALUE = 0;
    /** The screen's stability marker, as the other screens have (read by CursorSwapTask). */
    public static final int STABLE = 0;

    public ConstraintLayout spotlightView, spotLightCardContainer;
    public AppCompatTextView spotlightAlbumName;

    public ShapeableImageView selectedCountBgView;
    public TextView importButton;
    public TextView selectedCountText;
    public TextView selectedAlbumNameView;
    public AppCompatImageView selectAllImageView;

    public ListView albumListView;
    public View emptyWidgetGroup;
    public AlbumListAdapter albumAdapter;
    public LottieAnimationView loadingView;

    public MediaSelection selectionManager;
    public MediaSelectionFragment albumFragment;

    public GalleryConfig config;
    public GalleryCursorLoader galleryLoader;

    /**
     * Survives recreation through onSaveInstanceState and onCreate under the key "checkState".
     */
    public boolean checkState;
    public final Lazy preferenceHolder = KoinJavaComponent.inject(AppSettings.class);

    /**
     * Scanned row by row in updateSelectAllIcon. While it is null that method returns early and
     * leaves the icon as it was.
     */
    public Cursor cursor;
    /**
     * True when at least one row of the album is not selected. The icon then shows unchecked, and
     * a tap on select-all adds every row rather than removing them.
     */
    public Boolean selectAllChecked = true;
    /**
     * Copied into selectionManager.selectionLocked just before a preview opens: true for
     * AlbumPreviewActivity, false for SelectedPreviewActivity.
     */
    public Boolean previewFlag = true;

    /**
     * Only config.showSelectAll decides this; the album list being open is not checked here.
     */
    public final void updateSelectAllVisibility() {
        boolean shouldShow = config.showSelectAll;
        selectAllImageView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the text view's own theme to resolve the drawable and puts it at the end side, so it
     * follows layout direction.
     */
    public final void setArrowIcon(TextView textView, boolean isUp) {
        int drawableRes = isUp ? R.drawable.ic_drop_up : R.drawable.ic_drop_down;
        Drawable drawable = getResources().getDrawable(drawableRes, textView.getContext().getTheme());
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
        );
    }

    /**
     * Rebuilds selectAllChecked from scratch each time. Example: 3 rows with 2 of them selected
     * leaves it true and shows the unchecked icon. With all 3 selected it stays false and shows
     * the checked icon.
     */
    public final void updateSelectAllIcon() {
        if (albumFragment == null || cursor == null) {
            return;
        }
        // Starts false, so an empty cursor ends with the checked icon.
        selectAllChecked = false;
        // The bound is inclusive, but moveToPosition(getCount()) returns false, so that last pass
        // does nothing.
        for (int i = 0; i <= cursor.getCount(); i++) {
            if (cursor.moveToPosition(i)) {
                MediaSelection selection = selectionManager;
                ImageItem item = ImageItem.fromCursor(cursor);
                boolean exists = false;
                try {
                    // If contains throws, the exception is swallowed and the row counts as not
                    // selected.
                    exists = selection.selectedItems.contains(item);
                } catch (Exception ignored) {
                }
                if (!exists) {
                    selectAllChecked = true;
                }
            }
        }

        if (selectAllChecked) {
            selectAllImageView.setImageResource(R.drawable.ic_select_all_unchecked);
        } else {
            selectAllImageView.setImageResource(R.drawable.ic_select_all_checked);
        }

    }

    /**
     * Loads the thumbnail of the last URI from getUris() into the count badge, then sets the
     * button style from the selected count. lastIndex is size minus one, so an empty selection
     * gives -1 and loads no thumbnail.
     */
    public final void updateImportButton() {
        int count = selectionManager.selectedItems.size();

        int lastIndex = new ArrayList<>(selectionManager.selectedItems).size() - 1;

        if (lastIndex != -1) {
            Uri selectedUri = (Uri) selectionManager.getUris().get(lastIndex);
            GalleryConfig.INSTANCE.imageLoader.loadThumbnail(this, getResources().getDimensionPixelSize(R.dimen.thumbnail_size), null, selectedCountBgView, selectedUri);
        }

        // With nothing selected the button is disabled and greyed, and the badge is hidden.
        if (count == 0) {
            importButton.setEnabled(false);
            importButton.setBackground(getDrawable(R.drawable.import_button_bg_unselected));
            importButton.setTextColor(getColor(R.color.doksy_text_secondary));
            selectedCountBgView.setVisibility(View.GONE);

        } else {
            // In strict single-pick mode (one item, allowMultiple off, maxSelection 1) the "(n)"
            // count text is not written.
            if (count == 1 && !config.allowMultiple && config.maxSelection == 1) {
                importButton.setBackground(getDrawable(R.drawable.import_button_bg_selected));
                importButton.setTextColor(getColor(R.color.doksy_on_primary));
                importButton.setEnabled(true);
                selectedCountBgView.setVisibility(View.VISIBLE);
            } else {
                importButton.setBackground(getDrawable(R.drawable.import_button_bg_selected));
                importButton.setTextColor(getColor(R.color.doksy_on_primary));
                importButton.setEnabled(true);
                // Example: three picks show "(3)".
                selectedCountText.setText("(" + count + ")");
                selectedCountBgView.setVisibility(View.VISIBLE);
            }
        }
        // Runs last so the select-all icon matches the selection that was just drawn.
        updateSelectAllIcon();
    }


    @Override
    public final void onSelectionChanged() {
        updateImportButton();
    }

    @Override
    public final void onEnlargeClick(AlbumItem album, ImageItem item, int adapterPosition) {

        FirebaseUtilKt.logFirebase(this,
                "a_gallery_enlarge_view_press",
                "Event is triggered when enlarge button on image is clicked"
        );

        previewFlag = true;
        Intent intent = new Intent(this, AlbumPreviewActivity.class);
        intent.putExtra("extra_album", album);
        intent.putExtra("extra_item", item);
        selectionManager.selectionLocked = previewFlag;
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_import) {

            FirebaseUtilKt.logFirebase(this,
                    "a_gallery_import_press",
                    "Event is triggered when import is clicked on gallery activity"
            );


            // In pick mode the selection is sent back to the caller; the reorder screen is not
            // opened.
            if ((config.pickMode)) {
                returnSelection();
                return;
            }

            Intent intent = new Intent(this, ImagesReorderActivity.class);

            startActivity(intent);
            return;
        }

        if (view.getId() == R.id.iv_back) {


            FirebaseUtilKt.logFirebase(this,
                    "a_gallery_back_press",
                    "Event is triggered when back pressed on gallery activity."
            );

            onBackPressed();
            return;
        }

        // Toggles the album list. Opening it hides the select-all icon and turns the arrow up.
        // Closing it restores the icon according to config and turns the arrow down.
        if (view.getId() == R.id.selected_album_name) {
            if (albumListView.getVisibility() == View.VISIBLE) {
                albumListView.setVisibility(View.GONE);

                updateSelectAllVisibility();

                setArrowIcon(selectedAlbumNameView, false);
            } else {

                FirebaseUtilKt.logFirebase(this,
                        "a_gallery_title_arrow_press",
                        "Event is triggered when album title arrow is clicked and album list opens"
                );


                albumListView.setVisibility(View.VISIBLE);
                selectAllImageView.setVisibility(View.GONE);
                setArrowIcon(selectedAlbumNameView, true);
            }
            return;
        }

        // Opens the preview of the current picks with selectionLocked set to false.
        if (view.getId() == R.id.selectedCountBgIV) {

            FirebaseUtilKt.logFirebase(this,
                    "a_gallery_selected_view_press",
                    "Event is triggered when selected image view is clicked"
            );

            previewFlag = false;
            Intent intent = new Intent(this, SelectedPreviewActivity.class);
            selectionManager.selectionLocked = previewFlag;
            startActivity(intent);
            return;
        }

        // Select-all only works once an album fragment exists; it then walks that fragment
        // adapter's cursor.
        if (albumFragment != null && view.getId() == R.id.selectAllImageView) {
            if (config.showSelectAll) {
                // Adds or removes every image of the shown album, depending on the select-all state
                MediaSelectionFragment fragment = albumFragment;
                // The state is read once before the loop, so every row is either added (true) or
                // removed (false) in the same pass.
                Boolean selectAll = selectAllChecked;
                Cursor albumCursor = fragment.adapter.cursor;
                for (int i = 0; i <= albumCursor.getCount(); i++) {
                    if (albumCursor.moveToPosition(i)) {
                        ImageItem item = ImageItem.fromCursor(albumCursor);
                        AlbumMediaAdapter adapter = fragment.adapter;
                        if (selectAll) {
                            adapter.selectedCollection.add(item);
                        } else {
                            adapter.selectedCollection.remove(item);
                        }
                    }
                }
                // Notified once after the whole loop, not once per item.
                fragment.adapter.notifySelectionChanged();
                if (selectAllChecked) {


                    FirebaseUtilKt.logFirebase(this,
                            "a_gallery_select_all_uncheck",
                            "Event is triggered when select all checkbox is unchecked"
                    );


                } else {

                    FirebaseUtilKt.logFirebase(this,
                            "a_gallery_select_all_check",
                            "Event is triggered when select all checkbox is checked"
                    );

                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle state) {

        config = GalleryConfig.INSTANCE;
        setTheme(config.themeResId);

        super.onCreate(state);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);


        if (!config.initialized) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Log.d("New Intents -->", "onCreate: My gallery Activity");
        // The selection is a process-wide singleton built from the application context, so it can
        // already hold picks when this screen starts.
        selectionManager = MediaSelection.getInstance(getApplicationContext());
        galleryLoader = new GalleryCursorLoader();

        setContentView(R.layout.layout_gallery);

        View galleryRootLayout = findViewById(R.id.galleryRootLayout);

        // The window-insets listener is installed only on API 34 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.setOnApplyWindowInsetsListener(galleryRootLayout, new InsetsListener((byte) 20));
        }

        FirebaseUtilKt.logFirebase(this,
                "a_gallery_act_started",
                "Event is triggered when gallery activity is started"
        );

        int orientation = config.orientation;
        // -1 means keep the system default orientation.
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }

        if (state != null) {
            checkState = state.getBoolean("checkState");

        }

        ImageView backIconButton = (ImageView) findViewById(R.id.iv_back);
        albumListView = (ListView) findViewById(R.id.albumsRecyclerView);
        selectAllImageView = (AppCompatImageView) findViewById(R.id.selectAllImageView);
        selectedAlbumNameView = (TextView) findViewById(R.id.selected_album_name);
        loadingView = (LottieAnimationView) findViewById(R.id.lav_loading);
        importButton = (TextView) findViewById(R.id.tv_import);
        selectedCountBgView = (ShapeableImageView) findViewById(R.id.selectedCountBgIV);
        selectedCountText = (TextView) findViewById(R.id.selectedImagesCountTV);
        emptyWidgetGroup = findViewById(R.id.emptyWidgetGroup);

        spotlightView = (ConstraintLayout) findViewById(R.id.gallerySpotLightView);
        TextView spotlightOkTextView = (TextView) findViewById(R.id.okTextView);
        spotlightAlbumName = (AppCompatTextView) findViewById(R.id.spotlightAlbumName);
        spotLightCardContainer = (ConstraintLayout) findViewById(R.id.spotLightCardContainer);

        importButton.setOnClickListener(this);
        backIconButton.setOnClickListener(this);
        selectedAlbumNameView.setOnClickListener(this);
        selectedCountBgView.setOnClickListener(this);
        selectAllImageView.setOnClickListener(this);

        // Hides select-all up front when the config disallows it; updateSelectAllVisibility
        // applies the same rule later.
        if (!config.showSelectAll) {
            selectAllImageView.setVisibility(View.GONE);
        }
        // The backdrop and the OK button each get a GalleryClickListener, built with different
        // byte arguments.
        spotlightView.setOnClickListener(new GalleryClickListener(this, (byte) 0));
        spotlightOkTextView.setOnClickListener(new GalleryClickListener(this, (byte) 1));
        // Draws the button from the singleton's current contents before any album has loaded.
        updateImportButton();

        albumAdapter = new AlbumListAdapter(MyGalleryActivity.this);
        albumListView.setAdapter(albumAdapter);
        albumListView.setOnItemClickListener(new AlbumItemClickListener(this));

        // The loader keeps only a weak reference to the activity, plus the LoaderManager and this
        // host. The host is cleared again in onDestroy.
        galleryLoader.contextRef = new WeakReference<>(this);
        galleryLoader.items = CursorLoaderManager.getInstance(this);
        galleryLoader.host = this;

        if (state != null) {
            // Restores the loader state that onSaveInstanceState stored under
            // "state_current_selection".
            galleryLoader.state = state.getInt("state_current_selection");
        }

        ((CursorLoaderManager) galleryLoader.items).initLoader(1, null, galleryLoader);
    }


    @Override
    public final void onDestroy() {

        try {
            if (galleryLoader != null) {
                try {
                    CursorLoaderManager loaderManager = (CursorLoaderManager) galleryLoader.items;
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(1);
                    }
                    galleryLoader.host = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!isChangingConfigurations()) {
                if (selectionManager != null) {
                    Log.d("galleryActivity -->", "onDestroy: Gallery Activity");
                    selectionManager.reset();
                }
            }
            Log.d("New Intents -->", "onDestroy: Gallery Activity");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("New Intents -->", "onNewIntent: Gallery Activity");
        setIntent(intent);
        if (config.pickMode) {
            boolean returnNow = intent.getBooleanExtra("extra_return_now", false);
            if (returnNow) {
                returnSelection();
                return;
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment mediaFragment = fragmentManager.findFragmentByTag(MediaSelectionFragment.class.getSimpleName());

        if (mediaFragment instanceof MediaSelectionFragment) {
            AlbumMediaAdapter adapter = ((MediaSelectionFragment) mediaFragment).adapter;
            adapter.notifyDataSetChanged();
        }

        updateImportButton();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    public final BackPressHandler backPressedCallback = new BackPressHandler(this, (byte) 12);


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (MainActivity.needsRestart) {
            MainActivity.needsRestart = false;
        }

        if (requestCode == 200) {

            if (grantResults.length > 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                recreate();
            }

            else if (grantResults.length > 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                recreate();
            }

        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("state_current_selection", galleryLoader.state);
        outState.putBoolean("checkState", checkState);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (MainActivity.needsRestart) {
            ActivityAnimator.setTransitionEnabled(this, false);
        }

    }

    /**
     * Highlights the album in the list only when it has items. The fragment is created and added
     * only on the first call; later calls update the highlight and the visibility of the loading,
     * empty and select-all views.
     */
    public final void showAlbum(AlbumItem album) {
        String albumName = album.name;
        long count = album.count;
        if (count != 0L) {
            albumAdapter.selectedAlbumName = albumName;
            albumAdapter.notifyDataSetChanged();
        }
        if (albumFragment == null) {
            albumFragment = new MediaSelectionFragment();
            Bundle args = new Bundle();
            args.putParcelable("extra_album", album);
            albumFragment.setArguments(args);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.container, albumFragment, MediaSelectionFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the swap happen even after the instance state has been
            // saved.
            transaction.commitAllowingStateLoss();
        }
        // An empty "all albums" entry means there are no images at all, so the empty state is
        // shown instead of the grid controls.
        if (AlbumItem.ALL_ALBUMS.equals(albumName) && count == 0L) {
            selectAllImageView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            emptyWidgetGroup.setVisibility(View.VISIBLE);
            return;
        }
        updateSelectAllVisibility();
        loadingView.setVisibility(View.GONE);
        emptyWidgetGroup.setVisibility(View.GONE);
    }


    /**
     * Does nothing when the selection is empty. Otherwise the URIs are copied before reset()
     * clears the singleton. They go back with RESULT_OK under "extra_result_selection", with read
     * permission granted on them.
     */
    public final void returnSelection() {
        if (selectionManager == null) return;

        if (selectionManager.selectedItems.size() != 0) {
            ArrayList<Uri> selectedUris = new ArrayList<Uri>(selectionManager.getUris());

            selectionManager.reset();

            Intent data = new Intent();
            data.putParcelableArrayListExtra("extra_result_selection", selectedUris);
            data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            setResult(RESULT_OK, data);
            finish();
        }
    }


    /**
     * Both spinner callbacks are required by OnItemSelectedListener and do nothing.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view,
                                     int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Hides the spotlight overlay, stops its card animation, restores the status-bar color and
     * stores false under "show_gallery_spot_light_view".
     */
    public final void dismissSpotlight() {
        spotlightView.setVisibility(View.GONE);
        spotLightCardContainer.clearAnimation();
        StatusBarUtils.setStatusBarColor(this, R.color.colorStatusBar);
        ((AppSettings) preferenceHolder.getValue()).store.putBoolean("show_gallery_spot_light_view", false);
    }

}
