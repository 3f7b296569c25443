/*
 * Supplier tied to a ToolResultActivity; its result depends on a type byte fixed at construction.
 * Type 0 reads the mode extra, 1 puts the activity into loading state and returns Unit, 2 returns
 * the path list extra, and 3 parses the image URI strings into Uri objects. Any other value reads
 * the back-to-caller flag. Missing list extras yield the shared empty list, so list results are
 * never null.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;

import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import java.util.ArrayList;

public final class ToolResultProvider implements ResultProvider2 {
   public final byte type;

   public final ToolResultActivity activity;

   public ToolResultProvider(ToolResultActivity act, byte i) {
        type = i;
        activity = act;
   }

   @Override
   public final Object invoke() {
      Object emptyList = EmptyItems.LIST;
      switch (type) {
          case 0: {
              String modeString = activity.getIntent().getStringExtra("extra_mode");
              if (modeString == null) {
                  // A missing mode extra is reported as "merged".
                  modeString = "merged";
              }
              return modeString;
          }
          case 1:
              // Returning Unit lets this side-effect case share the Object-returning call used by
              // the others.
              activity.setLoading(true);
              return Unit.INSTANCE;
          case 2: {
              ArrayList<String> arrayList = activity.getIntent().getStringArrayListExtra("extra_paths");
              return arrayList != null ? arrayList : emptyList;
          }
          case 3: {
              ArrayList<String> uriStrings = activity.getIntent().getStringArrayListExtra("extra_image_uris");
              Iterable strUris = (Iterable) (uriStrings != null ? uriStrings : emptyList);
              ArrayList result = new ArrayList(CollectionSizes.sizeOrDefault(strUris, 10));

              // Strings are parsed with Uri.parse in order, so the result keeps the extra's order.
              for (Object item : strUris) {
                  String str = (String) item;
                  result.add(Uri.parse(str));
              }
              return result;
          }
          default:
              // Reads false when the extra is absent.
              return activity.getIntent().getBooleanExtra("extra_back_to_caller", false);
      }
   }
}
