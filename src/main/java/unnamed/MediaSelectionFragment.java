/*
 * Shows an album's media as a grid inside a dialog fragment and passes selection changes and
 * enlarge clicks up to its host. onViewCreated builds the adapter and grid, then starts loader 2
 * through AlbumMediaCollection with this fragment as owner. The loaded cursor arrives in consume,
 * which puts it in the adapter, hands it to MyGalleryActivity and may show a one-time swipe
 * tutorial; finish clears it again. onAttach captures the host as listener and callback, and
 * onDestroyView destroys the loader and detaches the owner. The host must be a MyGalleryActivity
 * and the arguments must carry "extra_album"; tapping tv_manage opens a bottom sheet about limited
 * media permission.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public class MediaSelectionFragment extends DialogFragment
    implements CursorHandler, SelectionObserver, ItemEventListener, View.OnClickListener {

  /**
   * Created with the fragment and kept across view recreations; onViewCreated points it at the
   * activity and this fragment, and onDestroyView clears its owner.
   */
  public final AlbumMediaCollection loaderHelper = new AlbumMediaCollection();
  /**
   * Registered in onViewCreated with a PermissionRequestContract and a SessionListener callback.
   */
  public ActivityResultLauncher requestHolder;
  public AlbumMediaAdapter adapter;
  public RecyclerView recyclerView;
  public MyGalleryActivity galleryActivity;
  /**
   * Set in onAttach only when the host implements the matching interface; otherwise it stays null,
   * which onSelectionChanged and onEnlargeClick check before forwarding.
   */
  public SelectionObserver listener;
  public ItemEventListener callback;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_media_selection, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // On a restored state the fragment schedules its own removal, but the rest of the method still
    // runs and builds the grid.
    if (savedInstanceState != null) {
      FragmentActivity host = requireActivity();
      FragmentManager fm = host.getSupportFragmentManager();
      FragmentTransaction transaction = fm.beginTransaction();
      transaction.remove(this);
      transaction.commit();
    }
    RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
    TextView tvManage = view.findViewById(R.id.tv_manage);
    View configCard = view.findViewById(R.id.widgetContainer);
    // The cast throws ClassCastException unless the host is a MyGalleryActivity.
    MediaSelection selectionManager = ((MyGalleryActivity) requireActivity()).selectionManager;
    PermissionRequestContract contract = new PermissionRequestContract((byte) 2);
    SessionListener requestCallback = new SessionListener(this, (byte) 28);
    {
      // registerForActivityResult has to be called before the fragment is started, and
      // onViewCreated runs before that point.
      this.requestHolder = registerForActivityResult(contract, requestCallback);
      if (getContext() != null) {
        Context context = getContext();
        // The manage card shows only on API 34 or later when the user granted partial visual media
        // access, full READ_MEDIA_IMAGES is not granted and AppUtils2.hasStoragePermission is
        // false; with no context its visibility is left as inflated.
        if (Build.VERSION.SDK_INT >= 34
            && ColorStateCache.checkPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                == PackageManager.PERMISSION_GRANTED
            && ColorStateCache.checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED
            && !AppUtils2.hasStoragePermission(getContext())) {
          configCard.setVisibility(View.VISIBLE);
        } else {
          configCard.setVisibility(View.GONE);
        }
      }
      // The arguments must carry the album under "extra_album".
      Bundle args = getArguments();
      AlbumItem album = (AlbumItem) args.getParcelable("extra_album");

      AlbumMediaAdapter adapter =
          new AlbumMediaAdapter(getContext(), selectionManager, recyclerView);
      this.adapter = adapter;
      // The adapter reports clicks and selection changes to this fragment, which forwards them to
      // the host.
      adapter.clickListener = this;
      adapter.selectionListener = this;
      recyclerView.setHasFixedSize(true);
      GalleryConfig config = GalleryConfig.INSTANCE;
      int spanCount = 1;

      // Example: a 1080-pixel-wide screen with itemSize 120 gives round(9.0) = 9 columns; with
      // itemSize 3000 the ratio rounds to 0 and the span stays 1; without an itemSize
      // config.columns is used.
      if (config.itemSize > 0) {
        Resources res = getContext().getResources();
        int px = Math.round(res.getDisplayMetrics().widthPixels / (float) config.itemSize);
        if (px != 0) spanCount = px;
      } else {
        spanCount = config.columns;
      }
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

      int spacing =
          getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
      // The decoration gets the same span count as the layout manager, so its spacing matches the
      // real column count.
      SpacingDecoration decoration = new SpacingDecoration();
      decoration.spanCount = spanCount;
      decoration.spacing = spacing;
      recyclerView.addItemDecoration(decoration);
      recyclerView.setAdapter(adapter);
      ListScroller scrollListener = new ListScroller(recyclerView, new CallbackAdapter(this));
      recyclerView.addOnItemTouchListener(scrollListener);
      this.recyclerView = recyclerView;
      FragmentActivity activityRef = requireActivity();
      AlbumMediaCollection helper = loaderHelper;
      // The helper holds the activity only through a weak reference, so it does not keep the
      // activity reachable.
      WeakReference<FragmentActivity> ref = new WeakReference<>(activityRef);
      helper.activityRef = ref;
      helper.loaderController = CursorLoaderManager.getInstance(activityRef);
      helper.owner = this;
      Bundle loaderArgs = new Bundle();
      loaderArgs.putParcelable("args_album", album);
      // The load is for the chosen album with capture disabled.
      loaderArgs.putBoolean("args_enable_capture", false);
      CursorLoaderManager provider = (CursorLoaderManager) helper.loaderController;
      int type = 2;
      // Loader id 2 must match the id destroyed in onDestroyView; the helper receives the loader
      // callbacks.
      provider.initLoader(type, loaderArgs, helper);
      tvManage.setOnClickListener(this);
    }
  }

  @Override
  public final void onSelectionChanged() {
    SelectionObserver listener = this.listener;
    if (listener != null) {
      listener.onSelectionChanged();
    }
  }

  @Override
  public final void finish() {
    // Passing null drops the adapter's cursor; this needs onViewCreated to have created the
    // adapter.
    adapter.swapCursor(null);
  }

  @Override
  public final void onAttach(Context activity) {
    super.onAttach(activity);
    if (activity instanceof MyGalleryActivity) {
      this.galleryActivity = (MyGalleryActivity) activity;
    }
    if (activity instanceof SelectionObserver) {
      this.listener = (SelectionObserver) activity;
    }
    if (activity instanceof ItemEventListener) {
      this.callback = (ItemEventListener) activity;
    }
  }

  @Override
  public final void onEnlargeClick(AlbumItem album, ImageItem item, int position) {
    ItemEventListener cb = this.callback;
    if (cb != null) {
      Bundle args = getArguments();
      // The album passed in is replaced by the album from the fragment arguments before
      // forwarding.
      AlbumItem currentAlbum = (AlbumItem) args.getParcelable("extra_album");
      cb.onEnlargeClick(currentAlbum, item, position);
    }
  }

  @Override
  public final void onClick(View v) {
    if (v.getId() == R.id.tv_manage) {
      int consId = 0;
      // l1 (0) ends up on the pick-more button and l2 (1) on the settings button, each wrapped in
      // a ClickHandler2 with the sheet.
      PermissionResultListener l1 = new PermissionResultListener(this, (byte) consId);
      PermissionResultListener l2 = new PermissionResultListener(this, (byte) 1);
      if (requireActivity() != null) {
        BottomSheetDialog sheetDialog =
            new BottomSheetDialog(requireActivity(), R.style.AppBottomSheet);
        LayoutInflater inflater = getLayoutInflater();
        int layoutId = R.layout.limited_permission_setting_dialog;
        View view = inflater.inflate(layoutId, null);
        sheetDialog.setContentView(view);
        BottomSheetBehavior behavior = sheetDialog.getBehavior();
        int state = 3;
        behavior.setState(state);
        DateFormatHolder.setupSheetLayout(view);
        TextView tvSettings = view.findViewById(R.id.tv_settings);
        TextView tvMore = view.findViewById(R.id.tv_pick_more);
        TextView tvSettingDesc = view.findViewById(R.id.tv_setting_desc);
        TextView tvPickMoreDesc = view.findViewById(R.id.tv_pick_more_desc);
        TextView tvImpNote = view.findViewById(R.id.tv_imp_note);
        Context context = requireContext();
        int descRes = R.string.limited_permission_settings_desc;
        String descText = this.getString(descRes);
        // Each description string goes through DateFormatHolder.formatHtml before it is set on its
        // TextView.
        CharSequence html = DateFormatHolder.formatHtml(context, descText);
        tvSettingDesc.setText(html);
        Context context2 = requireContext();
        int more_desc_res = R.string.pick_more_permission_desc;
        String descText2 = this.getString(more_desc_res);
        CharSequence html2 = DateFormatHolder.formatHtml(context2, descText2);
        tvPickMoreDesc.setText(html2);
        Context context3 = requireContext();
        String noteText = this.getString(R.string.limited_permission_imp_note);
        CharSequence htmlNote = DateFormatHolder.formatHtml(context3, noteText);
        tvImpNote.setText(htmlNote);
        ClickHandler2 listener1 = new ClickHandler2(sheetDialog, l2, (byte) 14);
        tvSettings.setOnClickListener(listener1);
        ClickHandler2 listener2 = new ClickHandler2(sheetDialog, l1, (byte) 15);
        tvMore.setOnClickListener(listener2);
        sheetDialog.show();
      }
    }
  }

  @Override
  public final void consume(Cursor cursor) {
    // The cursor goes to the adapter first, then to the host, whose select-all icon is refreshed
    // from it.
    adapter.swapCursor(cursor);
    MyGalleryActivity hostActivity = (MyGalleryActivity) requireActivity();
    hostActivity.cursor = cursor;
    hostActivity.updateSelectAllIcon();

    // Show swipe gesture tutorial on first launch, if images exist
    if (cursor != null && cursor.getCount() > 0 && recyclerView != null
        && requireActivity() != null) {
      android.app.Activity host = requireActivity();
      RecyclerView rv = recyclerView;
      AlbumMediaAdapter a = adapter;
      android.content.SharedPreferences prefs = host.getSharedPreferences("doksy_gallery",
          Context.MODE_PRIVATE);
      // Reads the flag with a default of false, so the tutorial is considered unseen until
      // something stores true under "swipe_tutorial_seen".
      if (!prefs.getBoolean("swipe_tutorial_seen", false)) {
        android.view.ViewGroup root = host.findViewById(android.R.id.content);
        // Without a content root the tutorial has nowhere to attach, so the method stops.
        if (root == null) return;
        // Don't show twice
        if (root.findViewWithTag("doksy_gallery_swipe_tutorial") != null) return;
        // Position 0 and a PdfJob holding the host, content root, grid and adapter are handed to
        // FieldMath.ensureItemVisibleInGrid.
        FieldMath.ensureItemVisibleInGrid(rv, 0,
            new PdfJob(host, root, rv, a, (byte) 4));
      }
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    AlbumMediaCollection helper = loaderHelper;
    CursorLoaderManager provider = (CursorLoaderManager) helper.loaderController;
    // The controller is null if onViewCreated never ran, in which case there is no loader to
    // destroy.
    if (provider != null) {
      int type = 2;
      provider.destroyLoader(type);
    }
    // The owner is cleared after the loader is gone.
    helper.owner = null;
  }
}
