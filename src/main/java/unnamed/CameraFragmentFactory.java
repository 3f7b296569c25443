package unnamed;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;

/**
 * The type byte picks what invoke builds. 0 gives a SignatureStore and any other value gives a
 * SoundSettings, both for the same activity.
 */
public final class CameraFragmentFactory implements ResultProvider2 {
   public final byte type;
   public final SignatureCameraActivity activity;

   public CameraFragmentFactory(final SignatureCameraActivity activity, final byte type) {
      super();
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Every call creates a new object and nothing is cached.
      SignatureCameraActivity activity = this.activity;
      switch (this.type) {
         case 0: {
            int mode = SignatureCameraActivity.INITIAL_MODE;
            return new SignatureStore(activity);
         }
         default: {
            int mode = SignatureCameraActivity.INITIAL_MODE;
            return new SoundSettings(activity);
         }
      }
   }
}
