/*
 * Handles clicks on bottom-sheet dialog buttons, with the behaviour chosen by an action byte fixed
 * at construction so one class can serve many buttons. Every branch dismisses the dialog through
 * DateFormatHolder.dismissDialog with the stored context. Action 10 also logs an analytics event,
 * clears MyApplication.isRunning and finishes every activity in the context's task. Any value
 * outside 0 to 15 logs a viewer event before dismissing. All other values only dismiss.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;

import java.text.SimpleDateFormat;

public final class DialogClickListener implements View.OnClickListener {
   public final byte action;
   public final BottomSheetDialog dialog;
   public final AdContext context;

   /**
    * Fixes action 10, so a click logs the home-exit event, clears MyApplication.isRunning,
    * dismisses the dialog and then finishes the task.
    */
   public DialogClickListener(AdContext context, BottomSheetDialog dialog) {
      this.action = (byte) 10;
      this.context = context;
      this.dialog = dialog;
   }

   /**
    * Lets the caller pick the action: 0 to 9 and 11 to 15 only dismiss, 10 exits, and any other
    * value takes the default branch.
    */
   public DialogClickListener(BottomSheetDialog dialog, AdContext context, byte action) {
      this.action = action;
      this.dialog = dialog;
      this.context = context;
   }

   /**
    * Fixes action 16, which matches no case, so clicks always take the default branch; the
    * activity is stored as the AdContext, so it must be one.
    */
   public DialogClickListener(HtmlViewerActivity context, BottomSheetDialog dialog, ByteSignature marker) {
      this.action = (byte) 16;
      this.context = context;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      byte action = this.action;
      BottomSheetDialog dialog = this.dialog;
      AdContext context = this.context;
      switch (action) {
         case 0: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 1: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 2: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 3: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 4: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 5: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 6: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 7: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 8: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 9: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 10: {
            // The event is logged and the flag cleared before finishAffinity tears the task down.
            FirebaseUtilKt.logFirebase(context, "a_home_exit_press",
                  "Event is triggered when exit button is pressed from home.");
            MyApplication.isRunning = false;
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            context.finishAffinity();
            return;
         }
         case 11: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 12: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 13: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 14: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         case 15: {
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            return;
         }
         default: {
            // Reached for action 16 and for any value outside 0 to 15, including negatives since
            // byte is signed; it logs a viewer event with code 15 and SearchMode.GO_TO_PAGE, then
            // dismisses.
            FirebaseUtilKt.logViewerEvent(context, (byte) 15, SearchMode.GO_TO_PAGE);
            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
            DateFormatHolder.dismissDialog(context, dialog);
            int mode = HtmlViewerActivity.DEFAULT_FLAG;
            return;
         }
      }
   }
}
