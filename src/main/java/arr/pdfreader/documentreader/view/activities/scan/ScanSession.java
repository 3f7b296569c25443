/*
 * Holds the state of one scan session: an ordered list of ScanPage entries, the margins and
 * continuous options, a counter for naming image files, and the folder where those files and
 * session.json live. createPageFile builds JPEG names from a type prefix, the current time and the
 * counter, and bakePage renders a page into such a file. removePage and replacePage keep the
 * folder in step with the list by deleting the image files that a removed or replaced page pointed
 * at. deleteFile removes only paths whose canonical form lies under the session folder.
 * saveSession writes the pages and both options as JSON through a temporary file.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ArgChecks;
import unnamed.CollectionSizes;
import unnamed.FileUtils;
import com.google.gson.Gson;
import unnamed.MessageFormats;
import unnamed.ScanPage;
import unnamed.StringHelper;

public final class ScanSession {

   public boolean margins;

   public boolean continuous;

   /**
    * Advanced by createPageFile each time it makes a name. saveSession does not write it, so a
    * reloaded session counts from zero again, and only the millisecond timestamp separates its new
    * names from older ones.
    */
   public int pageCounter;

   public final File directory;

   public final ArrayList<ScanPage> pages = new ArrayList<>();


   public ScanSession(File directory) {
      this.directory = directory;
   }


   /**
    * The name is the type, "_", the current milliseconds and "_", followed by the counter and
    * ".jpg" as joined by MessageFormats.buildNumberedName. For example, type "out" at time T with
    * counter 3 gives a name starting "out_T_" that carries 3 and ends in ".jpg".
    */
   public static File createPageFile(ScanSession session, String type) {
      File dir = session.directory;
      long timestamp = System.currentTimeMillis();
      // Post-increment: this name uses the old value, and the next call gets one more.
      int counter = session.pageCounter++;
      String name = MessageFormats.buildNumberedName(new StringBuilder(type).append("_").append(timestamp).append("_"), counter, ".jpg");
      return new File(dir, name);
   }

   /**
    * Renders page at full size (crop, rotation and its filter, as ScanBitmaps draws it) into a new
    * JPEG in this session's folder; null when the page cannot be decoded or written.
    */
   public File bakePage(ScanPage page) {
      android.graphics.Bitmap bitmap = unnamed.ScanBitmaps.renderPageFit(page, 0, page.filter);
      // A null bitmap means the page could not be rendered, and no file is created in that case.
      if (bitmap == null) return null;
      // The folder is recreated first because it may have been deleted since the session was
      // loaded.
      directory.mkdirs();
      File file = createPageFile(this, "out");
      try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
         // A false return from compress leaves a partial or empty file, so it is removed before
         // returning null.
         if (!bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, out)) {
            file.delete();
            return null;
         }
         return file;
      } catch (IOException e) {
         file.delete();
         return null;
      } finally {
         // Runs on every exit path, after the bitmap has been written or has failed, so the bitmap
         // is never used once recycled.
         bitmap.recycle();
      }
   }

   public final void deleteFile(String path) {
      try {
         File file = new File(path);
         // Safety: only delete files inside session directory
         String canonical = file.getCanonicalPath();
         // The separator is added to the folder path so that a sibling folder sharing the prefix,
         // such as "current2" beside "current", does not match. Paths outside the folder are
         // silently left in place.
         if (StringHelper.startsWith(canonical, directory.getCanonicalPath() + File.separator, false)) {
            file.delete();
         }
      } catch (IOException e) {
         // An IOException from resolving the canonical paths is rethrown unchecked, so callers
         // such as removePage propagate it without declaring it.
         throw ScanSession.<RuntimeException>sneakyThrow(e);
      }
   }

   /**
    * Matches on the page's id, not its file paths, and returns -1 when no page has that id.
    */
   public int indexOfPath(String path) {
      int index = 0;
      for (ScanPage page : pages) {
         if (ArgChecks.areEqual(page.id, path)) return index;
         index++;
      }
      return -1;
   }

   public void removePage(int index) {
      // An index out of range makes ArrayList.remove throw before any file is touched.
      ScanPage page = pages.remove(index);
      deleteFile(page.original);
      if (page.output != null) deleteFile(page.output);
   }

   /**
    * The new page takes the slot first. Old files are deleted only when the new page does not
    * reuse the same path, so a replacement that keeps its original image does not lose it.
    */
   public void replacePage(int index, ScanPage newPage) {
      ScanPage oldPage = pages.get(index);
      pages.set(index, newPage);

      // Delete old files if they differ from new ones
      if (!ArgChecks.areEqual(oldPage.original, newPage.original)) {
         deleteFile(oldPage.original);
      }
      // When newPage.output is null, equals returns false and the old output file is deleted.
      if (oldPage.output != null && !oldPage.output.equals(newPage.output)) {
         deleteFile(oldPage.output);
      }
   }

   public void saveSession() {
      File dir = directory;
      dir.mkdirs();
      Gson gson = new Gson();
      List<PageJson> jsonPages = new ArrayList<>(CollectionSizes.sizeFor(pages, 10));
      for (ScanPage page : pages) {
         jsonPages.add(new PageJson(page));
      }
      SessionJson session = new SessionJson(jsonPages, this.margins, this.continuous);
      String json = gson.toJson(session);
      File tmp = new File(dir, "session.json.tmp");
      FileUtils.writeText(tmp, json);
      // If the rename fails, the same text is written directly to session.json and the leftover
      // temporary file is removed.
      if (!tmp.renameTo(new File(dir, "session.json"))) {
         FileUtils.writeText(new File(dir, "session.json"), json);
         tmp.delete();
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the checked exception passes through unchanged. The
      // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
      // sees the branch end.
      throw (T) thrown;
   }
}
