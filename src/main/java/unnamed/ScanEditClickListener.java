/*
 * Routes every button of the scan edit screen through one listener, switching on the action byte
 * to rotate, crop, reorder, filter, retake or add pages, or to start processing. Most cases read
 * and change state owned by ScanEditActivity, such as ids, cropPoints, pendingFilters, the session
 * and the bitmap caches, and then ask the activity to redraw. Cases that need a current page do
 * nothing when there is none, and cases that need the session throw when it has not been set.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AlertDialog;

import kotlin.Result.Failure;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.StatFs;
import android.util.LruCache;
import android.view.View;

import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Click handler for the scan edit screen; {@code action} selects which control was pressed.
 */
public final class ScanEditClickListener implements View.OnClickListener {

  public final byte action;
  public final ScanEditActivity activity;

  public ScanEditClickListener(ScanEditActivity activity, byte action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0: {
        activity.rotatePage(270);
        break;
      }
      case 1: {
        activity.rotatePage(90);
        break;
      }
      case 2: {
        HashMap cropPoints = activity.cropPoints;
        ArrayList ids = activity.ids;
        // The page in the crop editor is the id at cropIndex in ids; a null result ends the click
        // without changes.
        String id = (String) CollectionUtils.getOrNull(activity.cropIndex, ids);
        if (id == null) {
          break;
        }
        ScanPage page = activity.findPage(id);
        if (page == null) {
          break;
        }
        String pageId = page.id;
        activity.prepareCrop();
        float width = page.width;
        float height = page.height;
        // Corners of the whole page as x,y pairs, clockwise from top-left; an 800 by 600 page
        // gives 0,0 800,0 800,600 0,600.
        float[] fullPage = new float[] {0f, 0f, width, 0f, width, height, 0f, height};
        // Toggle between the whole page and the detected document corners.
        if (ScanEditActivity.isFullPageCrop(activity.getCropPoints(page), page)) {
          float[] detected = page.detected;
          // With no detected corners there is nothing to switch to, so a SCAN_NO_PAGE_FOUND toast
          // is shown on the main thread and the crop is left as it is.
          if (detected == null) {
            ToastType type = ToastType.SCAN_NO_PAGE_FOUND;
            boolean editToast = StringHelper.startsWith(type.name(), "EDIT_", false);
            ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, editToast));
            break;
          }
          // Stores a copy, so later edits to the crop do not change the page's detected array.
          cropPoints.put(pageId, Arrays.copyOf(detected, detected.length));
        } else {
          cropPoints.put(pageId, fullPage);
        }
        // Both branches that store points end here, redrawing the crop for this page.
        activity.showCrop(page);
        break;
      }
      case 3: {
        // Processing starts only outside any edit mode and only with at least one page.
        if (activity.mode != ScanEditMode.NONE) {
          break;
        }
        if (activity.ids.isEmpty()) {
          break;
        }
        ScanSession session = activity.session;
        if (session == null) {
          ArgChecks.throwUninitialized("session");
          throw null;
        }
        ArrayList pages = session.pages;
        ArrayList kept = new ArrayList();
        Iterator iterator = pages.iterator();
        while (iterator.hasNext()) {
          Object item = iterator.next();
          ScanPage page = (ScanPage) item;
          // Only pages whose isOutputValid returns false are kept and measured.
          if (!page.isOutputValid()) {
            kept.add(item);
          }
        }
        long totalBytes = 0L;
        Iterator keptIterator = kept.iterator();
        while (keptIterator.hasNext()) {
          // File.length gives 0 for a missing file, so such a page adds nothing to the total.
          totalBytes += new File(((ScanPage) keptIterator.next()).original).length();
        }
        // Processing needs room for about twice the size of the source images.
        long requiredBytes = totalBytes * 2L;
        // Holds a Long on success, or a Failure wrapping whatever StatFs threw.
        Object availableBytes;
        try {
          StatFs stats = new StatFs(activity.getFilesDir().getAbsolutePath());
          availableBytes = stats.getAvailableBytes();
        } catch (Throwable error) {
          availableBytes = new Failure(error);
        }
        Long unknownSpace = Long.MAX_VALUE;
        // If free space could not be read, Long.MAX_VALUE makes the check pass. For example,
        // originals of 3,000,000 and 2,000,000 bytes need 10,000,000, so with 8,000,000 free the
        // SCAN_NEED_SPACE toast is shown.
        if (requiredBytes > ((Number) (availableBytes instanceof Failure ? unknownSpace : availableBytes)).longValue()) {
          ToastType type = ToastType.SCAN_NEED_SPACE;
          boolean editToast = StringHelper.startsWith(type.name(), "EDIT_", false);
          ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, editToast));
        } else {
          Pair2 pair = AppHelpers.createLoadingDialog(activity);
          Dialog dialog = (AlertDialog) pair.first;
          ScanProgressBinding progress = (ScanProgressBinding) pair.second;
          progress.title.setText(R.string.doksy_scan_processing);
          // The dialog opens at 0 percent. The coroutine gets the dialog and its progress views,
          // and lifecycleScope cancels it when the activity is destroyed.
          progress.percent.setText(activity.getString(R.string.doksy_scan_percent, Integer.valueOf(0)));
          dialog.show();
          CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                  new DocumentTaskContinuation2(activity, dialog, progress, null, (byte) 18), 3);
        }
        break;
      }
      case 4: {
        activity.movePage(-1);
        break;
      }
      case 5: {
        activity.movePage(1);
        break;
      }
      case 6: {
        ScanPage page = activity.getCurrentPage();
        if (page == null) {
          break;
        }
        String pageId = page.id;
        // Opens the camera in mode 3 for this page id; the result comes back through cropLauncher.
        Intent intent = new Intent(activity, ScanCameraActivity.class)
                .putExtra("scan_camera_mode", 3)
                .putExtra("scan_page_id", pageId);
        activity.cropLauncher.launch(intent, null);
        break;
      }
      case 7: {
        LruCache filteredCache = activity.filteredBitmapCache;
        LruCache sourceCache = activity.sourceBitmapCache;
        ScanPage page = activity.getCurrentPage();
        if (page == null) {
          break;
        }
        String pageId = page.id;
        ScanSession session = activity.session;
        if (session == null) {
          ArgChecks.throwUninitialized("session");
          throw null;
        }
        int index = session.indexOfPath(pageId);
        // A copy of the page rotated back a quarter turn, kept in 0..359 by floorMod: 0 becomes
        // 270 and 90 becomes 0.
        ScanPage rotatedPage = ScanPage.copy(page, null, null, Math.floorMod(page.rotation + 270, 360), null, null, null, 959);
        // Any cached source bitmap is rotated by the same 270 degrees and stored under the rotated
        // page's key; a cache miss leaves that cache untouched.
        Bitmap source = (Bitmap) sourceCache.get(ScanEditActivity.cacheKey(page));
        if (source != null) {
          String key = ScanEditActivity.cacheKey(rotatedPage);
          // floorMod(270, 360) is 270, so the rotation below always runs.
          int degrees = Math.floorMod(270, 360);
          if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
          }
          sourceCache.put(key, source);
        }
        // The filtered preview is handled the same way under its own filter cache key.
        Bitmap filtered = (Bitmap) filteredCache.get(ScanEditActivity.filterCacheKey(page));
        if (filtered != null) {
          String key = ScanEditActivity.filterCacheKey(rotatedPage);
          int degrees = Math.floorMod(270, 360);
          if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            filtered = Bitmap.createBitmap(filtered, 0, 0, filtered.getWidth(), filtered.getHeight(), matrix, true);
          }
          filteredCache.put(key, filtered);
        }
        ScanSession replaceSession = activity.session;
        if (replaceSession == null) {
          ArgChecks.throwUninitialized("session");
          throw null;
        }
        // The rotated copy replaces the page at the index found earlier, and the session is saved
        // only after that, so the saved state includes the rotation.
        replaceSession.replacePage(index, rotatedPage);
        ScanSession saveSession = activity.session;
        if (saveSession == null) {
          ArgChecks.throwUninitialized("session");
          throw null;
        }
        saveSession.saveSession();
        // Only the matching thumbnail is rebound, with a refresh payload; a page id missing from
        // ids skips this step.
        int position = activity.ids.indexOf(pageId);
        if (position >= 0) {
          activity.thumbAdapter.notifyItemChanged(position, "refresh");
        }
        activity.updateNavigation();
        break;
      }
      case 8: {
        ScanFilterAdapter filtersAdapter = activity.filtersAdapter;
        ArrayList ids = activity.ids;
        HashMap pendingFilters = activity.pendingFilters;
        ScanPage current = activity.getCurrentPage();
        if (current == null) {
          break;
        }
        // Entering filter mode snapshots each page's current filter into pendingFilters, and case
        // 13 reads these back when apply-to-all is switched off. Pages that findPage cannot
        // resolve are left out.
        activity.mode = ScanEditMode.FILTERS;
        pendingFilters.clear();
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
          String id = (String) iterator.next();
          ScanPage page = activity.findPage(id);
          if (page != null) {
            pendingFilters.put(id, page.filter);
          }
        }
        activity.currentFilter = current.filter;
        // busy starts off and mirrors the apply-all button's selected state, and the apply-all row
        // is shown only when there is more than one page.
        activity.busy = false;
        ((ScanEditBinding) activity.getBinding()).applyAllButton.setSelected(false);
        ((ScanEditBinding) activity.getBinding()).applyAllRow.setVisibility(ids.size() > 1 ? View.VISIBLE : View.GONE);
        // Next, the filter adapter's items map is emptied before notifyDataSetChanged, and the
        // list scrolls to the current filter's position in FilterType.values().
        activity.updateCropPanel();
        ((HashMap) filtersAdapter.items).clear();
        filtersAdapter.notifyDataSetChanged();
        ((ScanEditBinding) activity.getBinding()).filterList.scrollToPosition(CollectionUtils.indexOf(FilterType.values(), activity.currentFilter));
        // Starts preview work for the current page in the activity's lifecycle scope.
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ScanFilterPreviewCoroutine(activity, current, null), 3);
        break;
      }
      case 9: {
        activity.startCrop();
        break;
      }
      case 10: {
        activity.discardEdits(false);
        break;
      }
      case 11: {
        activity.backCallback.handleOnBackPressed();
        break;
      }
      case 12: {
        activity.discardEdits(true);
        break;
      }
      case 13: {
        ArrayList ids = activity.ids;
        // Toggles apply-to-all. Switching it on applies the current filter to a copy of all ids.
        // Switching it off restores each other page's snapshotted filter one id at a time and
        // leaves the current page on the current filter; for example, with pages a, b and c and b
        // current, turning it off reapplies the saved filters of a and c.
        activity.busy ^= true;
        ((ScanEditBinding) activity.getBinding()).applyAllButton.setSelected(activity.busy);
        if (activity.busy) {
          activity.applyFilterToIds(CollectionUtils.toList(ids), activity.currentFilter);
        } else {
          ScanPage current = activity.getCurrentPage();
          String currentId = current != null ? current.id : null;
          Iterator iterator = ids.iterator();
          while (iterator.hasNext()) {
            String id = (String) iterator.next();
            if (!id.equals(currentId)) {
              FilterType filter = (FilterType) activity.pendingFilters.get(id);
              if (filter != null) {
                activity.applyFilterToIds(ListFactory.listOf(id), filter);
              }
            }
          }
        }
        break;
      }
      case 14: {
        activity.applyEdits(false);
        break;
      }
      case 15: {
        activity.applyEdits(true);
        break;
      }
      case 16: {
        // Snapshots ids before opening the camera in mode 1 with no page id; the result returns
        // through retakeLauncher.
        activity.snapshotIds();
        Intent intent = new Intent(activity, ScanCameraActivity.class)
                .putExtra("scan_camera_mode", 1)
                .putExtra("scan_page_id", (String) null);
        activity.retakeLauncher.launch(intent, null);
        break;
      }
      // Handles every action value not listed above. When the document service reports that a
      // request or a rationale is needed, the picker goes through permissionLauncher; otherwise
      // pages are added directly.
      default: {
        activity.snapshotIds();
        if (activity.getDocumentService().needsRequest() || activity.getDocumentService().needsRationale()) {
          ImagePicker.pick(activity, activity.permissionLauncher, 0, 12);
        } else {
          activity.addPages();
        }
      }
    }
  }
}
