/*
 * Screen that compresses a PDF named by the "extra_path" and "extra_level" intent extras.
 * setupPrimary reads the extras only once. Without a path it opens the file picker for the
 * compress tool. With a path but no recognised level it loads the document so that OpenActivity
 * can show it in its viewer. With both it shows progress and hands the path to
 * PasswordSheet.launchRequest together with callbacks. startCompression runs the compression as a
 * coroutine on the lifecycle scope, guarded by the compressing flag. One progress overlay serves
 * for both opening and compressing text.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.ArgChecks;
import unnamed.OpsManagerActivity;
import unnamed.CompositeHelper;
import unnamed.CompressionLevel;
import unnamed.CoroutineLauncher2;
import unnamed.DelegatingSupplier;
import unnamed.DivAdUtils;
import unnamed.StateHolder;
import unnamed.DocTextFormatter;
import unnamed.DocumentSvgConverter;
import unnamed.ErrorReporter;
import unnamed.FailureCallback;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoadDocumentCoroutine;
import unnamed.PageBinding;
import unnamed.PdfTaskCoroutine;
import unnamed.PdfToolType;
import unnamed.PasswordSheet;
import unnamed.ResultProvider1;
import unnamed.ResultProvider3;
import unnamed.ViewBinding;
import unnamed.ViewBindingHolder;
import unnamed.AppUtils3;
import unnamed.StateHolder;
import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;

public final class CompressPdfActivity extends OpsManagerActivity {
   public static final int FLAG = 0;

   /**
    * Set by startCompression before the job launches, and checked there and in setupPrimary so
    * that repeated calls do not start a second job.
    */
   public boolean compressing;
   /**
    * Makes setupPrimary act only the first time it is called on this instance.
    */
   public boolean started;
   /** Set once the password sheet was started for the loaded document (LoadDocumentCoroutine). */
   public boolean startedPasswordDialog;

   public final LazyHolder viewModel;


   public CompressPdfActivity() {
      // NONE mode means the lazy value is created without locking on its first getValue.
      viewModel = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(this, (byte) 4));
   }

   @Override
   public final ViewBinding inflateBinding() {
      LayoutInflater inflater = this.getLayoutInflater();
      View root = inflater.inflate(R.layout.activity_doksy_compress, (ViewGroup)null, false);
      int id = R.id.progress;
      // If the progress view is missing, the error is reported and null is returned instead of a
      // binding.
      View progress = AppUtils3.findViewInChildren(id, root);
      if (progress != null) {
         PageBinding bind = PageBinding.bind(progress);
         return new ViewBindingHolder((FrameLayout)root, bind);
      } else {
         ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
         return null;
      }
   }

   @Override
   public final void setupPrimary(ViewBinding binding) {
      ViewBindingHolder vb = (ViewBindingHolder) binding;
      if (started) return;
      started = true;
      String path = getIntent().getStringExtra("extra_path");
      String levelName = getIntent().getStringExtra("extra_level");
      CompressionLevel level = null;
      // The level is resolved by an exact match on the enum name; a missing or unknown name leaves
      // it null, which is treated the same as having no level.
      if (levelName != null) {
         for (CompressionLevel cl : CompressionLevel.values()) {
            if (ArgChecks.areEqual(cl.name(), levelName)) {
               level = cl;
               break;
            }
         }
      }

      // The size check comes before any other branch, so an oversized file closes the screen even
      // when a level was given.
      if (path != null && DocTextFormatter.isTooLarge(path)) {
         Toast.makeText(this, R.string.doksy_file_too_large, Toast.LENGTH_LONG).show();
         finish();
         return;
      }

      if (path == null || level == null) {
         if (path != null) {
            showProgress(getString(R.string.doksy_opening));

            // The overlay shows the opening text while LoadDocumentCoroutine runs on the
            // activity's lifecycle scope.
            CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadDocumentCoroutine(this, path, null, (byte) 1), 3);
         } else {
            // With no path, the picker is opened for COMPRESS and this screen finishes so it is
            // not left behind on the back stack.
            Intent intent = CompositeHelper.createPickerIntent(this, false, null, (byte) 0, PdfToolType.COMPRESS, 12);
            startActivity(intent);
            finish();
         }
         return;
      }

      // Returns early if a compression has already started.
      if (compressing) return;

      showProgress(getString(R.string.doksy_compressing));

      PasswordSheet.launchRequest(this, path, (StateHolder) viewModel.getValue(), new ResultProvider1(this,(byte) 0), new ResultProvider3(this, (byte) 0), new FailureCallback(this, path, level, (byte) 2));
   }

   @Override
   public final void setupBackPressed(ViewBinding binding) {
      ViewBindingHolder vb = (ViewBindingHolder) binding;
   }

   @Override
   public final void setupPermissionText(ViewBinding binding) {
      ViewBindingHolder vb = (ViewBindingHolder) binding;
      DivAdUtils.loadInterToolsAd();
   }

   /**
    * Does nothing if a job is already running. Otherwise it marks compressing, shows the
    * compressing text and launches PdfTaskCoroutine with the source path, the level and the
    * destination path.
    */
   public final void startCompression(String src, CompressionLevel level, String dst) {
      if (compressing) return;
      compressing = true;

      showProgress(getString(R.string.doksy_compressing));

      CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new PdfTaskCoroutine((byte) 1, null, this, level, dst, src), 3);
   }

   /** The opening progress of LoadDocumentCoroutine: shown while the document loads. */
   public final boolean getLoading() {
      // True whenever the overlay is visible, whether it shows the opening text or the compressing
      // text.
      return ((FrameLayout) ((ViewBindingHolder) getBinding()).pageBinding.progressFrame).getVisibility() == View.VISIBLE;
   }

   public final void setLoading(boolean loading) {
      // False passes null, which hides the overlay and leaves its text unchanged.
      showProgress(loading ? getString(R.string.doksy_opening) : null);
   }

   /**
    * The document loaded for a path given without a level opens in its viewer (where compress
    * asks for the level and comes back here with both), and this screen closes.
    */
   public final void OpenActivity(DocModel model, String path) {
      ProjectUtilKt.openFile(this, model, (StateHolder) viewModel.getValue(), false);
      finish();
   }

   /**
    * A null text hides the overlay. Any other text shows the overlay and replaces its label.
    */
   public final void showProgress(String text) {
      ViewBindingHolder vb = (ViewBindingHolder) getBinding();
      PageBinding progress = vb.pageBinding;
      ((FrameLayout) progress.progressFrame).setVisibility(text != null ? View.VISIBLE : View.GONE);


      if (text != null) {
         ((TextView) progress.progressText).setText(text);
      }
   }
}
