/*
 * Handles a drop by requesting drag-and-drop permissions for the event, wrapping its ClipData in a
 * content payload, and handing that payload to TagStore.receiveContent for the target view. The
 * TextView variant first moves the cursor to the drop point so the content is inserted there. Both
 * methods return true to mark the drop as consumed.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropHelper {
   public static boolean dropIntoTextView(final DragEvent event, final TextView view, final Activity activity) {
      activity.requestDragAndDropPermissions(event);
      int offset = view.getOffsetForPosition(event.getX(), event.getY());
      // The batch edit groups the cursor move and the insertion into one edit, and the finally
      // block ends it even if receiving the content throws.
      view.beginBatchEdit();

      try {
         Spannable text = (Spannable)view.getText();
         Selection.setSelection(text, offset);
         ClipData clip = event.getClipData();
         IntentDataBuilder builder;
         // On API 31 and newer ContentInfoBuilder31 is used; older releases set the fields of a
         // LegacyIntentDataBuilder directly. Both paths use the same clip and the value 3.
         if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilder31(clip, 3);
         } else {
            LegacyIntentDataBuilder legacyBuilder = new LegacyIntentDataBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.mode = 3;
         }

         TagStore.receiveContent(view, builder.build());
      } finally {
         view.endBatchEdit();
      }

      return true;
   }

   public static boolean dropIntoView(final DragEvent event, final View view, final Activity activity) {
      activity.requestDragAndDropPermissions(event);
      ClipData clip = event.getClipData();
      IntentDataBuilder builder;
      if (Build.VERSION.SDK_INT >= 31) {
         builder = new ContentInfoBuilder31(clip, 3);
      } else {
         LegacyIntentDataBuilder legacyBuilder = new LegacyIntentDataBuilder();
         builder = legacyBuilder;
         legacyBuilder.clip = clip;
         legacyBuilder.mode = 3;
      }

      TagStore.receiveContent(view, builder.build());
      return true;
   }
}
