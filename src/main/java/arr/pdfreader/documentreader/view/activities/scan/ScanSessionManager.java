/*
 * Loads and clears the scan session kept in the "current" subfolder of a scans folder. loadSession
 * parses session.json with Gson and rebuilds a ScanSession from the pages that convert. When the
 * file is missing, fails to read or parse, or parses to null, it falls back to an empty session in
 * a freshly created folder. clearSession drops the static current reference if it points at that
 * folder, then deletes the folder.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import kotlin.Result.Failure;
import java.io.File;
import java.util.List;

import unnamed.ArgChecks;
import unnamed.EmptyList;
import unnamed.FileUtils;
import kotlin.Result.Failure;
import com.google.gson.Gson;
import unnamed.ScanPage;

public final class ScanSessionManager {
   public static ScanSession current;

   public static final ScanSessionManager instance = new ScanSessionManager();


   public static ScanSession loadSession(File scansDir) {
      File dir = new File(scansDir, "current");

      SessionJson json = null;
      File file = new File(dir, "session.json");
      if (file.isFile()) {
         Object result;
         try {
            // Any Throwable from reading or parsing becomes a Failure and then null, so a corrupt
            // file yields an empty session instead of an error. The file itself is left in place.
            result = (SessionJson) new Gson().fromJson(FileUtils.readText(file), SessionJson.class);
         } catch (Throwable e) {
            result = new Failure(e);
         }

         if (result instanceof Failure) {
            result = null;
         }
         json = (SessionJson) result;
      }

      ScanSession session = null;
      if (json != null) {
         ScanSession candidate = new ScanSession(dir);
         List jsonPages = json.getPages();
         // A pages field absent from the JSON arrives as null and is treated as no pages.
         if (jsonPages == null) {
            jsonPages = EmptyList.INSTANCE;
         }
         for (Object item : jsonPages) {
            ScanPage page = ((PageJson) item).toPage();
            // Entries whose toPage returns null are skipped rather than stored.
            if (page != null) {
               candidate.pages.add(page);
            }
         }
         candidate.margins = json.getMargins();
         candidate.continuous = json.getContinuous();
         session = candidate;
      }
      if (session == null) {
         ScanSession fresh = new ScanSession(new File(scansDir, "current"));
         fresh.directory.mkdirs();
         session = fresh;
      }
      return session;
   }

   public final synchronized void clearSession(File scansDir) {
      File dir = new File(scansDir, "current");
      ScanSession session = current;
      // File.equals compares the path strings without resolving them, so current is cleared only
      // when its directory was built the same way.
      if (ArgChecks.areEqual(session != null ? session.directory : null, dir)) {
         current = null;
      }
      FileUtils.delete(dir);
   }
}
