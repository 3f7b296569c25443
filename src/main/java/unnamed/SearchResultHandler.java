/*
 * Function object for SearchActivity whose kind byte picks one of six actions on the passed value,
 * and every action returns Unit. Kind 0 stores a category filter and observes results again. Kind
 * 1 logs an analytics event and opens a document, asking for a password first when a type-3
 * document is protected. Kind 2 starts a document job on the IO dispatcher. Kind 3 shows a
 * document menu sheet. Kind 4 recolours the header and status bar. Any other kind posts a
 * toast-type event on the main thread.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

import android.widget.LinearLayout;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.SearchActivity;

import java.text.SimpleDateFormat;

public final class SearchResultHandler implements Transform2 {
   public final byte kind;
   public final SearchActivity activity;

   public SearchResultHandler(SearchActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      switch(kind) {
      case 0: {
         OthersCategory category = (OthersCategory) value;
         int noType = SearchActivity.NO_TYPE;
         category.getClass();
         // The field already holds the new category by the time observeResults runs.
         this.activity.selectedType = category;
         this.activity.observeResults();
         break;
      }
      case 1: {
         DocModel model = (DocModel) value;
         int noType = SearchActivity.NO_TYPE;
         model.getClass();
         FirebaseUtilKt.logFirebase(this.activity, "a_search_item_press", "Event is triggered when a result is opened from search (type " + (int) model.getDocType() + ").");
         // Only documents of type 3 whose status equals the PASSWORD_PROTECTED value go through
         // PasswordSheet. Every other result opens directly through openFile with false.
         if (model.getDocType() == 3 && model.getStatus() == ProtectionType.PASSWORD_PROTECTED.getValue()) {
            SimpleDateFormat dateFormat = DateFormatHolder.DATE_FORMAT;
            PasswordSheet.show(this.activity, model.getPath(), this.activity.getViewModel(), new ProtectedOpenCallback(this.activity, model, (byte)10), new ByteSignature((byte)1));
         } else {
            ProjectUtilKt.openFile(this.activity, model, this.activity.getViewModel(), false);
         }
         break;
      }
      case 2: {
         DocModel model = (DocModel) value;
         int noType = SearchActivity.NO_TYPE;
         model.getClass();
         // lifecycleScope is cancelled when the activity's lifecycle is destroyed, and the
         // launched job is cancelled with it.
         CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
         CoroutineDispatchers dispatcher = CoroutineDispatchers.primary;
         SuspendTaskJob job = new SuspendTaskJob(this.activity, model, null, (byte)17);
         CoroutineLauncher2.launch(scope, Dispatchers.getIO(), job, 2);
         break;
      }
      case 3: {
         DocModel model = (DocModel) value;
         int noType = SearchActivity.NO_TYPE;
         model.getClass();
         SimpleDateFormat dateFormat = DateFormatHolder.DATE_FORMAT;
         DocumentMenuSheet.show(this.activity, model, this.activity.getViewModel(), null, 24);
         break;
      }
      case 4: {
         // The value is unboxed from Integer, so kind 4 needs a non-null colour. The same colour
         // goes to the header background and, through applyStatusBarColor, to the status bar.
         int color = (Integer) value;
         int noType = SearchActivity.NO_TYPE;
         ((SearchBinding)this.activity.getBinding()).header.setBackgroundColor(color);
         LinearLayout root = ((SearchBinding)this.activity.getBinding()).root;
         root.getClass();
         AppUtils3.applyStatusBarColor(this.activity, root, color);
         break;
      }
      default: {
         ToastType type = (ToastType) value;
         // Types whose name starts with EDIT_ set isEdit. The ShareErrorEvent carrying the type
         // and that flag is then handed to runOnMainThread.
         boolean isEdit = StringHelper.startsWith(type.name(), "EDIT_", false);
         ViewUtils.runOnMainThread(this.activity, new ShareErrorEvent((byte)1, type, isEdit));
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}
