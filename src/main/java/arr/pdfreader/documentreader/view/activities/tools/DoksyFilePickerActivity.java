/*
 * Lets the user pick one or more documents, either to return their paths to the caller or to start
 * a PDF tool on the first one. The action and select mode are read through ByteBufferPool holders
 * built from suppliers. setupPrimary starts loading the list sorted by the saved preference,
 * limited by protection state for two tool codes. setupBackPressed wires back, search, clear,
 * select-all and continue. setupPermissionText builds the adapter with any preselected paths and
 * shows the multi-select controls only in select mode. allDocs holds the loaded list, visibleDocs
 * the list currently shown, and selectedPaths the chosen paths. onFilesPicked routes the result
 * either back to the caller or to a tool screen.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerInternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppSettings;
import unnamed.OpsManagerActivity;
import unnamed.CheckClickListener;
import unnamed.CollectionUtils;
import kotlinx.coroutines.Job;
import unnamed.DivAdUtils;
import unnamed.DocPickAdapter;
import unnamed.ByteBufferPool;
import unnamed.DocumentSvgConverter;
import unnamed.DocumentTaskCoroutine;
import unnamed.DocumentTaskContinuation2;
import unnamed.EditTextWatcher;
import unnamed.EditorActionListener;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.FilePickerBinding;
import unnamed.FilePickerClickListener;
import unnamed.FilePickerLaunchContinuation;
import unnamed.FilePickerSupplier;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.PdfToolType;
import unnamed.PdfToolTypeSwitchMap;
import unnamed.CoroutineLauncher2;
import unnamed.PageBinding;
import unnamed.StateHolder;
import unnamed.PdfViewerCallback;
import unnamed.StringUtils;
import unnamed.ArgChecks;
import unnamed.DelegatingSupplier;
import unnamed.ViewBinding;
import unnamed.AppUtils3;
import unnamed.Unreachable;
import unnamed.Utils2;
import unnamed.SortOrder;

public final class DoksyFilePickerActivity extends OpsManagerActivity {

   public static final int FLAG_DEFAULT = 0;

   /**
    * The latest search coroutine. searchFiles asks it to cancel before launching a new one, so
    * earlier queries stop being worked on.
    */
   public Job searchJob;
   /**
    * Elapsed-realtime milliseconds of the last press accepted in the lock, unlock or print flow,
    * used for an 800 ms debounce.
    */
   public long lastClickTime;
   public DocPickAdapter adapter;
   /**
    * Set when a tool screen is started and cleared in onResume, so a second quick press cannot
    * start the same screen twice.
    */
   public boolean navigating;
   public String lastQuery;

   public final LazyHolder viewModel;
   public final ByteBufferPool selectMode;
   public final ByteBufferPool showFlag;
   public final ByteBufferPool action;
   /**
    * A LinkedHashSet keeps paths in the order they were chosen and ignores duplicates, including
    * duplicates in the preselected extra.
    */
   public final LinkedHashSet selectedPaths;
   public List allDocs;
   public List visibleDocs;
   public String searchText;


   public DoksyFilePickerActivity() {
      viewModel = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(this, (byte) 14));
      selectMode = new ByteBufferPool(new FilePickerSupplier(this, (byte) 0));
      showFlag = new ByteBufferPool(new FilePickerSupplier(this, (byte) 1));
      action = new ByteBufferPool(new FilePickerSupplier(this, (byte) 2));
      selectedPaths = new LinkedHashSet();
      // Both lists start out as the shared empty list until the loading coroutine fills them.
      visibleDocs = allDocs = EmptyList.INSTANCE;
      searchText = "";
   }

   @Override
   public final ViewBinding inflateBinding() {
      LayoutInflater inflater = this.getLayoutInflater();
      View root = inflater.inflate(R.layout.activity_doksy_file_picker, null, false);
      // id always holds the last view looked up, so the error report below names the first view
      // that is missing, in lookup order.
      int id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) AppUtils3.findViewInChildren(id, root);
      if (bottomBar != null) {
         id = R.id.btnClearSearch;
         ImageView btnClearSearch = (ImageView) AppUtils3.findViewInChildren(id, root);
         if (btnClearSearch != null) {
            id = R.id.btnContinue;
            TextView btnContinue = (TextView) AppUtils3.findViewInChildren(id, root);
            if (btnContinue != null) {
               id = R.id.btnSelectAll;
               LinearLayout btnSelectAll = (LinearLayout) AppUtils3.findViewInChildren(id, root);
               if (btnSelectAll != null) {
                  id = R.id.emptyState;
                  LinearLayout emptyState = (LinearLayout) AppUtils3.findViewInChildren(id, root);
                  if (emptyState != null) {
                     id = R.id.etSearch;
                     EditText etSearch = (EditText) AppUtils3.findViewInChildren(id, root);
                     if (etSearch != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) AppUtils3.findViewInChildren(id, root);
                        if (ivBack != null) {
                           id = R.id.ivEmpty;
                           ImageView ivEmpty = (ImageView) AppUtils3.findViewInChildren(id, root);
                           if (ivEmpty != null) {
                              id = R.id.ivSelectAll;
                              ImageView ivSelectAll = (ImageView) AppUtils3.findViewInChildren(id, root);
                              if (ivSelectAll != null) {
                                 id = R.id.progress;
                                 View progress = AppUtils3.findViewInChildren(id, root);
                                 if (progress != null) {
                                    PageBinding bind = PageBinding.bind(progress);
                                    id = R.id.rvFiles;
                                    RecyclerView rvFiles = (RecyclerView) AppUtils3.findViewInChildren(id, root);
                                    if (rvFiles != null) {
                                       id = R.id.tvCount;
                                       TextView tvCount = (TextView) AppUtils3.findViewInChildren(id, root);
                                       if (tvCount != null) {
                                          id = R.id.tvEmpty;
                                          TextView tvEmpty = (TextView) AppUtils3.findViewInChildren(id, root);
                                          if (tvEmpty != null) {
                                             id = R.id.tvTitle;
                                             TextView tvTitle = (TextView) AppUtils3.findViewInChildren(id, root);
                                             if (tvTitle != null) {
                                                return new FilePickerBinding((FrameLayout)root, bottomBar, btnClearSearch, btnContinue, btnSelectAll, emptyState, etSearch, ivBack, ivEmpty, ivSelectAll, bind, rvFiles, tvCount, tvEmpty, tvTitle);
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
            }
         }
      }
      ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final void setupPrimary(ViewBinding binding) {
      FilePickerBinding vb = (FilePickerBinding) binding;
      AppSettings prefs = ((StateHolder) viewModel.getValue()).repository.prefsHolder;
      // The sort order comes from the saved preferences in the view model's repository.
      SortOrder sortType = Utils2.getPreference(prefs);
      PdfToolType action = getAction();
      Integer protectionType = null;
      if (action != null) {

         // The tool is mapped through the switch map's code table. Code 9 limits the list to
         // unprotected files and code 10 to password-protected ones; any other tool, or no action
         // at all, leaves the filter null.
         int ord = PdfToolTypeSwitchMap.ordinalCodes[action.ordinal()];
         switch (ord) {
            case 9 -> protectionType = Integer.valueOf(ProtectionType.NOT_PROTECTED.getValue());
            case 10 -> protectionType = Integer.valueOf(ProtectionType.PASSWORD_PROTECTED.getValue());
         }

      }
      CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new FilePickerLaunchContinuation(this, sortType, protectionType, null, (byte) 1), 3);
   }

   @Override
   public final void setupBackPressed(ViewBinding binding) {
      FilePickerBinding vb = (FilePickerBinding) binding;
      vb.ivBack.setOnClickListener( new FilePickerClickListener(this, (byte) 0));
      EditText editText = vb.etSearch;
      editText.addTextChangedListener(new EditTextWatcher(this, vb, (byte) 3));
      editText.setOnEditorActionListener(new EditorActionListener());
      vb.btnClearSearch.setOnClickListener(new CheckClickListener(vb, (byte) 6));
      vb.btnSelectAll.setOnClickListener(new FilePickerClickListener(this, (byte) 1));
      vb.btnContinue.setOnClickListener(new FilePickerClickListener(this, (byte) 2));
   }

   @Override
   public final void setupPermissionText(ViewBinding binding) {
      FilePickerBinding vb = (FilePickerBinding) binding;
      RecyclerView rv = vb.rvFiles;
      List<String> preselected = getIntent().getStringArrayListExtra("extra_preselected");
      LinkedHashSet selected = selectedPaths;
      // Paths preselected by the caller are added before the adapter receives the selection, so
      // they appear checked on first display.
      if (preselected != null) selected.addAll((Collection)preselected);
      adapter = new DocPickAdapter(new PdfViewerCallback(this, (byte) 8));
      adapter.updateSelection(selected);
      rv.setLayoutManager(new LinearLayoutManager(this));
      DocPickAdapter adapter = this.adapter;
      if (adapter == null) {
         ArgChecks.throwUninitializedProperty("adapter");
         throw null;
      }
      rv.setAdapter(adapter);

      boolean sel = isSelectMode();

      // Select-all and the bottom bar with Continue appear only in select mode.
      vb.btnSelectAll.setVisibility(sel ? View.VISIBLE : View.GONE);
      vb.bottomBar.setVisibility(sel ? View.VISIBLE : View.GONE);

      // Called after the selection is seeded, so the title and the Continue state reflect the
      // preselected count.
      updateSelectionUi();

      PdfToolType act = getAction();
      // Print, annotate and sign skip the interstitial preload. Every other tool, and no tool at
      // all, loads it.
      boolean adTools = act == PdfToolType.PRINT || act == PdfToolType.ANNOTATE || act == PdfToolType.SIGN;
      if (act == null || (!adTools)) {
         DivAdUtils.loadInterToolsAd();
      }
   }

   public final boolean areAllSelected() {
      // An empty visible list counts as not all selected, so the select-all icon stays off when a
      // search matches nothing.
      if (((Collection) visibleDocs).isEmpty()) return false;
      boolean all = true;
      for (Object item : visibleDocs) {
         // For example, with 3 visible documents of which 2 are selected, the result is false.
         // Once it turns false, && skips the remaining contains calls.
         all = all && selectedPaths.contains(((DocModel) item).getPath());
      }
      return all;
   }

   public final void onFilesPicked(List paths) {
      PdfToolType type = getAction();

      if (type == null) {
         // No tool action: return the picked paths to the caller
         setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("result_paths", new ArrayList((Collection)paths)));
         finish();
         return;
      }

      // Tools act on the first chosen path only.
      String firstPath = (String) CollectionUtils.first(paths);
      Intent intent;
      // This switch uses the enum ordinal directly, not the switch map. Ordinals 5 to 7 build no
      // intent and are handled below, and ordinals above 9 are treated as unreachable.
      switch (type.ordinal()) {
         case 0 -> {
            intent = new Intent(this, DocViewerInternalActivity.class).putExtra("file_path", firstPath).putExtra("user_came_from", 0).putExtra("convert_to_pdf", true);
         }
         case 1 -> {
            intent = new Intent(this, PdfViewerInternalActivity.class).putExtra("file_path", firstPath).putExtra("user_came_from", 0).putExtra("convert_to_word", true);
         }
         case 2 -> {
            intent = new Intent(this, SplitPdfActivity.class).putExtra("extra_path", firstPath);
         }
         case 3 -> {
            intent = new Intent(this, CompressPdfActivity.class).putExtra("extra_path", firstPath);
         }
         case 4 -> {
            intent = new Intent(this, PageGridActivity.class).putExtra("extra_path", firstPath).putExtra("extra_mode", "image");
         }
         case 5, 6, 7 -> {
            intent = null;
         }
         case 8 -> {
            intent = new Intent(this, PdfViewerInternalActivity.class).putExtra("file_path", firstPath).putExtra("user_came_from", 0).putExtra("pdf_edit_mode", "ANNOTATE");
         }
         case 9 -> {
            intent = new Intent(this, PdfViewerInternalActivity.class).putExtra("file_path", firstPath).putExtra("user_came_from", 0).putExtra("pdf_edit_mode", "SIGN");
         }
         default -> {
            Unreachable.throwUnreachable();
            return;
         }
      }
      if (intent == null) {
         String targetPath = (String) CollectionUtils.first(paths);

         DocModel doc = null;

         // The document is looked up in the full list rather than the visible one, so a path
         // hidden by the current search still resolves. If no document matches, the press does
         // nothing.
         for (Object item : allDocs) {
            if (ArgChecks.areEqual(((DocModel) item).getPath(), targetPath)) {
               doc = (DocModel) item;
               break;
            }
         }
         if (doc != null) {
            long now = SystemClock.elapsedRealtime();
            // Presses within 800 ms of the last accepted one, or while the overlay is showing, are
            // ignored. For example, an accepted press at 10000 ms followed by one at 10500 ms
            // gives 500 < 800, so the second press is dropped.
            if (now - lastClickTime >= 800L) {
               ViewBinding b = getBinding();
               if (((FrameLayout) ((FilePickerBinding) b).progress.progressFrame).getVisibility() != View.VISIBLE) {
                  lastClickTime = now;

                  if (type == PdfToolType.PRINT) {
                     FirebaseUtilKt.logFirebase(this, "a_print_pdf_press", "Event is triggered when pdf is pressed within print pdf.");
                     ProjectUtilKt.checkAndOpenFile(this, doc);
                  } else {
                     // Every non-print type here is treated as either lock or unlock, which
                     // decides the logged event name.
                     boolean isLock = type == PdfToolType.LOCK;
                     FirebaseUtilKt.logFirebase(this, isLock ? "a_lock_pdf_press" : "a_unlock_pdf_press", isLock ? "Event is triggered when pdf is pressed within lock pdf." : "Event is triggered when pdf is pressed within unlock pdf.");

                     String name = doc.getTitle() + "." + doc.getExtension();
                     // The overlay is shown before the protection check starts;
                     // DocumentTaskCoroutine is the callback that receives its result.
                     setLoadingVisible(true);
                     ProjectUtilKt.isProtectedFile(this, doc.getPath(), (kotlin.jvm.functions.Function2) new DocumentTaskCoroutine(this, name, isLock, doc, null));
                  }
               }
            }
         }
      } else if (!navigating) {
         navigating = true;
         startActivity(intent);
      }
   }

   public final PdfToolType getAction() {
      return (PdfToolType) action.getValue();
   }

   public final boolean isSelectMode() {
      return ((Boolean) selectMode.getValue());
   }

   public final void updateSelectionUi() {
      FilePickerBinding vb = (FilePickerBinding) getBinding();
      TextView btnContinue = vb.btnContinue;
      int count = selectedPaths.size();

      TextView title;
      if (!isSelectMode()) {
         title = vb.tvTitle;
         // The title has three cases: a single-pick prompt outside select mode, the selected count
         // when there is a selection, and a multi-pick prompt when nothing is selected yet. For
         // example, 2 selected paths give the count string with 2.
         title.setText(getString(R.string.doksy_select_a_file));
      } else if (count > 0) {
         title = vb.tvTitle;
         title.setText(getString(R.string.doksy_selected_count, count));
      } else {
         title = vb.tvTitle;
         title.setText(getString(R.string.doksy_select_files));
      }

      vb.ivSelectAll.setSelected(areAllSelected());
      // Continue is disabled and drawn at half opacity while nothing is selected.
      btnContinue.setEnabled(count > 0);
      btnContinue.setAlpha(count > 0 ? 1.0F : 0.5F);
   }

   public final void searchFiles() {
      // The query is trimmed, so leading and trailing spaces do not change the result.
      CharSequence value = StringUtils.trim(searchText);
      String query = value.toString();
      // The job receives the list as it is now; if the list is loaded again later, the running job
      // keeps the older one.
      List docs = allDocs;


      Job job = searchJob;
      if (job != null) {
         job.cancel(null);
      }
      searchJob = CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DocumentTaskContinuation2(query, docs, this, null, (byte) 5), 3);
   }

   public final void setLoadingVisible(boolean visible) {
      FilePickerBinding vb = (FilePickerBinding) getBinding();
      PageBinding overlay = vb.progress;
      ((FrameLayout) overlay.progressFrame).setVisibility(visible ? View.VISIBLE : View.GONE);

      if (visible) {
         ((TextView) overlay.progressText).setText(R.string.doksy_opening);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Clears the guard after returning from a tool screen, so the user can pick again.
      navigating = false;
   }
}
