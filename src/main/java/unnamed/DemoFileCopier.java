/*
 * Copies a bundled sample file from the app's assets demo folder into a destination directory. It
 * writes to a temporary file first and then renames that file into place.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

public final class DemoFileCopier {
   public static final DemoFileCopier instance = new DemoFileCopier();
   public static final List SAMPLE_FILE_NAMES = CollectionUtils2.asList(
      new String[]{"Sample PDF.pdf", "Sample DOCX.docx", "Sample XLSX.xlsx", "Sample PPT.pptx", "Sample TXT.txt"}
   );

   public final boolean copyDemoFile(Context context, String fileName, File destDir) {
      File target = new File(destDir, fileName);
      // A non-empty target counts as already copied, while a missing or empty file is copied
      // again.
      if (target.length() > 0L) {
         return true;
      }
      File tempFile = new File(destDir, ConcatUtils.concat(fileName, ".tmp"));
      try {
         InputStream input = context.getAssets().open("demo/" + fileName);
         try {
            FileOutputStream output = new FileOutputStream(tempFile);
            try {
               DivAdUtils.copyStream(input, output, 8192);
            } catch (Throwable copyError) {
               StreamCloser.closeSuppressed(output, copyError);
               throw copyError;
            }
            output.close();
         } catch (Throwable writeError) {
            StreamCloser.closeSuppressed(input, writeError);
            throw writeError;
         }
         input.close();
         // Copied samples get a fixed modification time
         tempFile.setLastModified(1577880000000L);
         // The rename decides the return value. The finally block then deletes the temporary file,
         // which still exists only when something failed.
         return tempFile.renameTo(target);
      } catch (Exception e) {
         // Any exception, including an asset that cannot be opened, is logged and reported as
         // false.
         DebugLog.log(this, "DemoFiles : " + fileName + " " + e.getMessage());
         return false;
      } finally {
         tempFile.delete();
      }
   }
}
