/*
 * Shows the contents of one archive as a browsable folder tree. `entries` holds the archive's
 * entries, and `currentPath` is the folder being viewed, with "" meaning the root. `updateEntries`
 * filters the entries down to that folder's direct subfolders and files and pushes them into
 * `adapter`. The archive path comes lazily from `pathLazy` and feeds the title, the cache-folder
 * key and any other reader of `getFilePath`. `updateEntries` reads the view binding, so it can
 * only run after `inflateBinding` has produced one; `setupPermissionText` attaches `adapter` to
 * the list.
 */
package arr.pdfreader.documentreader.view.activities.archive;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.Charsets;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppUtils3;
import unnamed.ArchiveActivityAction;
import unnamed.ArchiveBinding;
import unnamed.ArchiveEntry;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.ValueFormatter;
import unnamed.BottomSheetClickListener;
import unnamed.ByteBufferPool;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ComparatorFactory;
import unnamed.ConcatUtils;
import unnamed.CoroutineLauncher2;
import unnamed.DocumentSvgConverter;
import unnamed.DoksyListAdapter;
import unnamed.ErrorReporter;
import unnamed.FolderEntry;
import unnamed.GradientHolderDrawable;
import unnamed.MessageFormats;
import unnamed.ScreenLoadCoroutine;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.PdfViewerCallback;
import unnamed.hk0;
import unnamed.EmptyList;
import unnamed.ViewBinding;

public final class ArchiveActivity extends OpsManagerActivity {
    /** Read (and ignored) by PdfViewerCallback case 5, as DefaultReaderFindActivity.NO_FLAGS. */
    public static final int NO_FLAGS = 0;
   public static final int STABILITY = 0;
   public static final int INITIAL_STATE = 0;
   /**
    * Holds the archive path; the value is computed by `ArchiveActivityAction` on first `getValue`
    * and then reused by `getFilePath`.
    */
   public final ByteBufferPool pathLazy;
   /**
    * Starts as an empty list, so `updateEntries` shows the empty state until other code replaces
    * this list.
    */
   public List entries;
   /**
    * Folder inside the archive, without leading or trailing slash; "" is the archive root.
    */
   public String currentPath;
   /**
    * Receives a new item list on every `updateEntries` call.
    */
   public final DoksyListAdapter adapter;

   public ArchiveActivity() {
      ArchiveActivityAction pathAction = new ArchiveActivityAction(this, (byte) 0);
      this.pathLazy = new ByteBufferPool(pathAction);
      this.entries = EmptyList.INSTANCE;
      this.currentPath = "";
      this.adapter = new DoksyListAdapter(this, new PdfViewerCallback(this, (byte) 5));
   }

   @Override
   public final ViewBinding inflateBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.activity_doksy_archive, null, false);
      // `missingId` is set to each ID before its lookup, so if a lookup fails, the error names the
      // first view that was not found.
      int missingId = R.id.btnBack;
      ImageView btnBack = (ImageView) AppUtils3.findViewInChildren(R.id.btnBack, view);
      if (btnBack != null) {
         missingId = R.id.header;
         // The header is required to exist but is not kept in the binding.
         if ((LinearLayout) AppUtils3.findViewInChildren(R.id.header, view) != null) {
            missingId = R.id.loadingView;
            CircularProgressIndicator loadingView = (CircularProgressIndicator) AppUtils3.findViewInChildren(R.id.loadingView, view);
            if (loadingView != null) {
               missingId = R.id.rvEntries;
               RecyclerView rvEntries = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvEntries, view);
               if (rvEntries != null) {
                  missingId = R.id.tvEmpty;
                  TextView tvEmpty = (TextView) AppUtils3.findViewInChildren(R.id.tvEmpty, view);
                  if (tvEmpty != null) {
                     missingId = R.id.tvPath;
                     TextView tvPath = (TextView) AppUtils3.findViewInChildren(R.id.tvPath, view);
                     if (tvPath != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, view);
                        if (tvTitle != null) {
                           return new ArchiveBinding((LinearLayout) view, btnBack, loadingView, rvEntries, tvEmpty, tvPath, tvTitle);
                        }
                     }
                  }
               }
            }
         }
      }

      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void setupPrimary(ViewBinding binding) {
      // Starts the screen-loading coroutine in the lifecycle scope, so it is cancelled when the
      // activity is destroyed.
      CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ScreenLoadCoroutine(this, null, (byte) 0), 3);
   }

   @Override
   public final void setupBackPressed(ViewBinding binding) {
      ((ArchiveBinding) binding).btnBack.setOnClickListener(new BottomSheetClickListener(this, (byte) 0));
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 0));
   }

   @Override
   public final void setupPermissionText(ViewBinding binding) {
      ArchiveBinding archiveBinding = (ArchiveBinding) binding;
      View root = archiveBinding.root;
      root.setBackground(new GradientHolderDrawable(Objects.requireNonNull(root), this.getColor(R.color.doksy_bg)));
      AppUtils3.applySystemBarColors(this, root, this.getColor(R.color.doksy_nav_bg));
      // The title is the archive's file name alone, e.g. "/sdcard/books.zip" shows "books.zip".
      archiveBinding.tvTitle.setText(new File(this.getFilePath()).getName());
      RecyclerView rvEntries = archiveBinding.rvEntries;
      rvEntries.setLayoutManager(new LinearLayoutManager(this));
      rvEntries.setAdapter(this.adapter);
   }

   public final String getFilePath() {
      return (String) this.pathLazy.getValue();
   }

   // Cache folder is keyed by a hash of the archive's path, size and modification time
   public final File getCacheFile() throws IOException, NoSuchAlgorithmException {
      File file = new File(this.getFilePath());
      // A key such as "/sdcard/a.zip|1024|1700000000000" changes when the file is resized or
      // rewritten, so a modified archive maps to a new cache folder rather than reusing old
      // contents.
      String key = file.getAbsolutePath() + "|" + file.length() + "|" + file.lastModified();
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      byte[] bytes = key.getBytes(Charsets.UTF_8);
      byte[] hash = digest.digest(bytes);
      // Each of the 20 SHA-1 digest bytes is formatted by `ValueFormatter`, and the results are
      // joined into the folder name.
      String hex = CollectionUtils.joinToString(hash, new ValueFormatter((byte) 0));
      return new File(this.getCacheDir(), "archive/".concat(hex));
   }

   public final void updateEntries() {
      String prefix;
      // The root needs no prefix; any other folder gets a trailing slash so that "doc" does not
      // match "docs/x".
      if (this.currentPath.length() == 0) {
         prefix = "";
      } else {
         prefix = ConcatUtils.concat(this.currentPath, "/");
      }

      // Folders are kept unique without regard to case, so "Docs" and "docs" collapse into the
      // single spelling seen first, and they are iterated in case-insensitive order.
      TreeSet<String> folders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
      CollectionUtils.toCollection(new String[0], folders);
      ArrayList<ArchiveEntry> files = new ArrayList<>();

      for (ArchiveEntry entry : (List<ArchiveEntry>) this.entries) {
         // Trailing slashes are dropped so that directory entries such as "docs/sub/" compare like
         // files.
         String name = StringUtils.trimEnd(entry.path, '/');
         // Entries outside the current folder are ignored, and so is the folder's own entry, whose
         // length is not greater than the prefix.
         if (StringHelper.startsWith(name, prefix, true) && name.length() > prefix.length()) {
            String relative = name.substring(prefix.length());
            // With prefix "docs/", the entry "docs/a/b.pdf" gives relative "a/b.pdf", whose slash
            // at index 1 turns it into folder "a" rather than a file.
            int slash = StringUtils.indexOf(relative, '/', 0, false, 6);
            if (slash >= 0) {
               folders.add(relative.substring(0, slash));
               continue;
            }

            // An explicit directory entry with no deeper slash, e.g. "docs/sub/", becomes folder
            // "sub".
            if (entry.isDirectory) {
               folders.add(relative);
               continue;
            }

            // Skip macOS resource-fork and metadata files
            if (!StringHelper.startsWith(relative, "._", false) && !relative.equals(".DS_Store")) {
               files.add(entry);
            }
         }
      }

      // Removed after the loop so that no entry path can bring this folder back.
      folders.remove("__MACOSX");
      ArrayList<FolderEntry> folderEntries = new ArrayList<>(CollectionSizes.sizeOrDefault(folders, 10));
      for (String folder : folders) {
         // Each folder row gets its full path inside the archive plus its display name, and has no
         // `ArchiveEntry`; file rows below carry theirs.
         folderEntries.add(new FolderEntry(MessageFormats.concat(prefix, folder), folder, null));
      }

      // File entries are passed to `hk0.A0` together with a `ComparatorFactory` before they become
      // rows.
      Iterable<ArchiveEntry> sortedFiles = (Iterable<ArchiveEntry>) hk0.A0(files, new ComparatorFactory((byte) 2));
      ArrayList<FolderEntry> fileEntries = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedFiles, 10));
      for (ArchiveEntry entry : sortedFiles) {
         fileEntries.add(new FolderEntry(entry.path, entry.getNormalizedPath(), entry));
      }

      ArrayList merged = hk0.w0(folderEntries, fileEntries);
      DoksyListAdapter listAdapter = this.adapter;
      // The whole list is replaced and fully redrawn, since the items change on every folder
      // change.
      listAdapter.items = merged;
      // The breadcrumb joins the path segments with " › ", e.g. "docs/sub" shows "docs  ›  sub";
      // it is hidden at the root.
      listAdapter.notifyDataSetChanged();
      ((ArchiveBinding) this.getBinding()).tvPath
            .setText(this.currentPath.length() != 0
            ? hk0.s0((Iterable) StringUtils.split(this.currentPath, new char[]{'/'}), "  \u203a  ", null, null, 0, null, 62) : "");
      ((ArchiveBinding) this.getBinding()).tvPath.setVisibility(this.currentPath.length() > 0 ? View.VISIBLE : View.GONE);
      ((ArchiveBinding) this.getBinding()).tvEmpty.setText(R.string.doksy_archive_empty);
      ((ArchiveBinding) this.getBinding()).tvEmpty.setVisibility(merged.isEmpty() ? View.VISIBLE : View.GONE);
      ((ArchiveBinding) this.getBinding()).rvEntries.scrollToPosition(0);
   }
}
