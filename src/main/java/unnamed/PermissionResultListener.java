/*
 * Result callback for a media selection fragment, with the id byte choosing between two actions
 * and the result argument unused. With id 0 it marks MainActivity as needing a restart and, on API
 * 33 or later, asks for the image media permission. With any other id it makes the host dialog
 * non-cancelable and opens this app's details page in system settings through the host's launcher.
 * Both actions need the fragment to be attached to an activity.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

public final class PermissionResultListener implements ResultConsumer {
   public final byte id;
   public final MediaSelectionFragment host;

   public PermissionResultListener(MediaSelectionFragment host, byte id) {
      this.id = id;
      this.host = host;
   }

   @Override
   public final void accept(Object result) {
      byte id = this.id;
      MediaSelectionFragment host = this.host;
      switch (id) {
         case 0:
            // Nothing happens at all when the fragment is detached, so the restart flag is set
            // only for an attached host.
            if (host.getActivity() != null) {
               MainActivity.needsRestart = true;
               FragmentActivity activity = host.getActivity();
               // READ_MEDIA_IMAGES exists from API 33, so on older releases only the restart flag
               // is set; the result arrives with request code 200.
               if (Build.VERSION.SDK_INT >= 33) {
                  ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 200);
               }
            }
            return;
         default:
            {
               if (host.getDialog() != null) {
                  // The dialog is made non-cancelable even when the settings launch below is
                  // skipped or fails.
                  host.getDialog().setCancelable(false);
               }
               ActivityResultLauncher launcher = host.requestHolder;
               try {
                  if (host.getActivity() != null) {
                     // open this app's system settings page
                     Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                     // Builds a URI of the form package:<name> from the host activity's own
                     // package name.
                     intent.setData(Uri.fromParts("package", host.getActivity().getPackageName(), null));
                     launcher.launch(intent, null);
                  }
               } catch (Exception e) {
                  // Launch failures are only logged, and the dialog stays non-cancelable.
                  timber.log.Timber.e(e);
               }
               return;
            }
      }
   }
}
