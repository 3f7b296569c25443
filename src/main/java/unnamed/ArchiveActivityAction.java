/*
 * Runs one of three ArchiveActivity actions, chosen by a byte code: read the file path the
 * activity was started with, open that file in another app and close the activity, or just close
 * the activity.
 */
package unnamed;

import kotlin.Unit;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;

public final class ArchiveActivityAction implements ResultProvider2 {
   public final byte action;
   public final ArchiveActivity activity;

   public ArchiveActivityAction(ArchiveActivity activity, byte action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      ArchiveActivity activity = this.activity;
      // Code 0 returns the path, code 1 hands the file off and finishes, and any other code only
      // finishes. The last two return Unit.
      switch(action) {
      case 0: {
         int flags = ArchiveActivity.STABILITY;
         String filePath = activity.getIntent().getStringExtra("file_path");
         // An intent without the "file_path" extra yields an empty string, so callers never
         // receive null.
         return filePath == null ? "" : filePath;
      }
      case 1: {
         int flags = ArchiveActivity.STABILITY;
         ProjectUtilKt.openWithOtherApp(activity, activity.getFilePath());
         activity.finish();
         return unit;
      }
      default:
         activity.finish();
         return unit;
      }
   }
}
