/*
 * Serves as a mutable builder for TransportEvent whose fields are held as Object and cast when
 * read. The same fields also carry other types: updatePage casts transportName, and onBackPressed
 * casts uptimeMillis, to PdfReaderActivity. build requires five fields and reports any that are
 * missing. updatePage finishes setting up the reader once a document has loaded, covering ads,
 * paging, search, the annotation editor and any saved edit session. onBackPressed decides what the
 * back key does in the reader.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Result.Failure;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.EditSessionCodec;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.util.HashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ViewerEventDraft {
   public Object transportName;
   public Object pseudoId;
   public Object code;
   public Object productId;
   public Object encodedPayload;
   public Object eventMillis;
   public Object uptimeMillis;
   public Object autoMetadata;
   public Object payloadBytes;
   public Object extraBytes;

   /**
    * autoMetadata must already be set to a HashMap; otherwise the error is reported and the entry
    * is dropped.
    */
   public void putAutoMetadata(String key, String value) {
      HashMap metadata = (HashMap)this.autoMetadata;
      if (metadata != null) {
         metadata.put(key, value);
         return;
      }

      Logger2.reportError("Property \"autoMetadata\" has not been set");
   }

   /**
    * Collects the names of missing required fields, each with a leading space. If only eventMillis
    * is unset, the report reads "Missing required properties: eventMillis" and null is returned.
    * code, productId, pseudoId, payloadBytes and extraBytes may stay null.
    */
   public TransportEvent build() {
      String missing;
      if ((String)this.transportName == null) {
         missing = " transportName";
      } else {
         missing = "";
      }

      if ((EncryptedPayload)this.encodedPayload == null) {
         missing = missing.concat(" encodedPayload");
      }

      if ((Long)this.eventMillis == null) {
         missing = missing.concat(" eventMillis");
      }

      if ((Long)this.uptimeMillis == null) {
         missing = missing.concat(" uptimeMillis");
      }

      if ((HashMap)this.autoMetadata == null) {
         missing = missing.concat(" autoMetadata");
      }

      if (missing.isEmpty()) {
         return new TransportEvent(
            (String)this.transportName,
            (Integer)this.code,
            (EncryptedPayload)this.encodedPayload,
            (Long)this.eventMillis,
            (Long)this.uptimeMillis,
            (HashMap)this.autoMetadata,
            (Integer)this.productId,
            (String)this.pseudoId,
            (byte[])this.payloadBytes,
            (byte[])this.extraBytes
         );
      }

      Logger2.reportError("Missing required properties:".concat(missing));
      return null;
   }

   /**
    * Called with the loaded page count; it does nothing when no activity is held.
    */
   public void updatePage(int pages) {
      PdfReaderActivity activity = (PdfReaderActivity)this.transportName;
      if (activity != null) {
         AppUtils.runIfNotDestroyedActivity(activity, new ActivityTask(false, activity, (byte)1));
         PdfViewHolder binding = (PdfViewHolder)activity.getBinding();
         PDFView pdfView = binding.pdfView;
         PdfViewHolder adBinding = (PdfViewHolder)activity.getBinding();
         FrameLayout adContainer = adBinding.nativeAdContainer;
         // The external viewer loads a NATIVE_INTENT_READER ad into the native container, made
         // visible, when that placement is on top, and into the banner container otherwise. The
         // regular reader passes both containers to showReaderNativeAd.
         boolean external = activity instanceof PdfViewerExternalActivity;
         FrameLayout bannerContainer = adBinding.bannerAdContainer;
         if (external) {
            AdConfigType config = AdConfigType.NATIVE_INTENT_READER;
            AdManager manager = AdManager.INSTANCE;
            if (DivAdUtils.isTopPlacement(config)) {
               DivAdUtils.showView(adContainer);
            } else {
               adContainer = bannerContainer;
            }

            AdManager.loadNativeOrBanner(manager, activity, config, adContainer, null, null, null, null, 248);
         } else {
            DivAdUtils.showReaderNativeAd(activity, bannerContainer, adContainer);
         }

         // The toolbar is made visible only outside fullscreen mode.
         if (!activity.isFullscreenMode()) {
            binding.toolbar.setVisibility(0);
         }

         activity.pageCount = pages;
         // A negative saved page skips the jump.
         if (activity.getReaderSettings().currentPage >= 0) {
            pdfView.jumpTo(activity.getReaderSettings().currentPage, false);
         }

         ScrollHandle scrollHandle = pdfView.getScrollHandle();
         boolean isHolder = scrollHandle instanceof ScrollHandleHolder;
         EditSessionState restored = null;
         ScrollHandleHolder holder;
         if (isHolder) {
            holder = (ScrollHandleHolder)scrollHandle;
         } else {
            holder = null;
         }

         // The scroll handle is told whether the document has exactly one page before it
         // refreshes.
         if (holder != null) {
            holder.singlePage = pages == 1;
            holder.refresh();
         }

         // The page number view is VISIBLE (0) only when there is more than one page, and GONE (8)
         // otherwise.
         binding.pageNumberView.setVisibility(activity.pageCount > 1 ? 0 : 8);
         activity.updatePageChip();
         ((PageChipController)activity.pageChipState.getValue()).update(activity.filePath);
         activity.applyBackground();
         String filePath = activity.filePath;
         // Search gets a new controller for this file and its saved password, and the button is
         // left disabled and dimmed to 0.35 alpha. Any earlier job is cancelled before the new one
         // starts, so at most one search job from here runs at a time.
         if (filePath != null) {
            SearchController search = activity.searchState = new SearchController(filePath, activity.getReaderSettings().repository.savedPassword);
            ((PdfViewHolder)activity.getBinding()).searchButton.setEnabled(false);
            ((PdfViewHolder)activity.getBinding()).searchButton.setAlpha(0.35F);
            kotlinx.coroutines.Job previous = activity.inkController;
            if (previous != null) {
               previous.cancel(null);
            }

            activity.inkController = CoroutineLauncher.launch(
               LifecycleOwnerKt.getLifecycleScope(activity),
               null,
               new DocumentTaskContinuation2(search, activity, null, (byte)13),
               3
            );
         }

         // The editor is created only outside fullscreen; the later steps work on whatever
         // editController holds, which may be null.
         if (!activity.isFullscreenMode()) {
            activity.getOrCreateEditor();
         }

         PdfAnnotationController editor = activity.editController;
         if (editor != null) {
            // A reload drops all annotation state, undo history and any in-progress stroke, and
            // bumps sessionId.
            editor.sessionId++;
            editor.pageAnnotations.clear();
            editor.requestedPages.clear();
            editor.undoStack.clear();
            editor.pendingPoints = null;
            editor.pendingPage = -1;
            editor.resetGesture();
            PopupWindow popup = editor.pageMenu;
            if (popup != null) {
               popup.dismiss();
            }

            editor.deselectIfMissing();
         }

         // When the editor is in editing mode, the activity is told its current mode again.
         PdfAnnotationController activeEditor = activity.editController;
         if (activeEditor != null) {
            if (!activeEditor.isEditing()) {
               activeEditor = null;
            }

            if (activeEditor != null) {
               activity.onEditModeChanged(activeEditor.mode);
            }
         }

         // Resuming an edit: the session saved in the cache's pdf_edit/state.json is decoded, and
         // a read or decode failure counts as no session. The session is used only when its
         // filePath matches the open file. The state file is deleted either way, and a restored
         // session relaunches its tool.
         if (activity.isEditing) {
            activity.isEditing = false;
            activity.pendingEditHandled = true;
            com.google.gson.Gson codec = EditSessionCodec.json;
            File stateFile = new File(activity.getCacheDir(), "pdf_edit/state.json");
            EditSessionState saved;
            if (stateFile.isFile()) {
               Object result;
               try {
                  result = EditSessionCodec.decodeSession(FileUtils.readText(stateFile));
               } catch (Throwable error) {
                  result = new Failure(error);
               }

               saved = (EditSessionState)(result instanceof Failure ? null : result);
            } else {
               saved = null;
            }

            if (saved != null && ArgChecks.areEqual(saved.filePath, activity.filePath)) {
               restored = saved;
            }

            (new File(activity.getCacheDir(), "pdf_edit/state.json")).delete();
            if (restored != null) {
               activity.launchPageTask(restored.tool, new PdfViewerCallback(restored, (byte)23));
            }
         } else if (!activity.pendingEditHandled) {
            activity.pendingEditHandled = true;
            EditTool2 tool = (EditTool2)activity.recentFilesLazy.getValue();
            if (tool != null) {
               activity.launchPageTask(tool, null);
            }
         }

         // The spotlight appears only for multi-page documents while the
         // show_viewer_spot_light_view preference is true, which is its default. Its text shows
         // the page one-based, so saved page 0 of 12 reads as 1 and 12.
         if (activity.pageCount > 1 && activity.getReaderSettings().repository.preferences.store.sharedPreferences.getBoolean("show_viewer_spot_light_view", true)) {
            SplashScreenBinding spotlight = binding.spotlight;
            spotlight.secondaryTextView
               .setText(activity.getString(R.string.doksy_page_chip_count, Integer.valueOf(activity.getReaderSettings().currentPage + 1), Integer.valueOf(activity.pageCount)));
            activity.hideSpotLight(true, activity.getReaderSettings(), (ConstraintLayout)spotlight.rootView, (ConstraintLayout)spotlight.accessoryView);
         }

      }
   }

   /**
    * Returns false only when no activity is held; otherwise the key is consumed. It is handled in
    * this order: leave editing, else drop an in-progress freehand stroke, else toggle the bars.
    */
   public boolean onBackPressed() {
      PdfReaderActivity activity = (PdfReaderActivity)this.uptimeMillis;
      if (activity != null) {
         PdfAnnotationController editor = activity.editController;
         if (editor != null) {
            if (!editor.isEditing()) {
               editor = null;
            }

            if (editor != null) {
               // Leaving edit mode saves first, then clears any selection and invalidates the PDF
               // view so that it redraws.
               editor.saveThen(null);
               if (editor.selectedAnnotationId != null) {
                  editor.selectedAnnotationId = null;
                  editor.binding.pdfView.invalidate();
               }

               return true;
            }
         }

         PdfAnnotationController current = activity.editController;
         if (current != null && current.freehandPoints != null) {
            current.resetGesture();
            return true;
         } else {
            // Flips barsHidden: bars that were hidden are restored through applyWindowInsets,
            // otherwise immersive mode is applied, and animateBars gets the old value.
            boolean hidden = activity.getReaderSettings().barsHidden;
            activity.getReaderSettings().barsHidden = !hidden;
            if (hidden) {
               activity.applyWindowInsets();
            } else {
               activity.applyImmersiveMode();
            }

            activity.animateBars(hidden, true);
            return true;
         }
      } else {
         return false;
      }
   }
}
