package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The PDF editor's launchers for the screens it opens on top of the viewer: the signature pad
 * and signature camera (resultLauncher) and the image picker for inserting a picture. Any launch
 * marks isReturning, so the viewer skips its start animation when the user comes back.
 */
public final class EditorLauncher {
    /** Set by every launch below; the viewer clears it in its next onStart. */
    public static boolean isReturning;

    public final ActivityResultLauncher<Intent> resultLauncher;
    public final ActivityResultLauncher pickerLauncher;

    public EditorLauncher(ComponentActivity activity, ActivityResultCallback<ActivityResult> onSignatureResult,
            ActivityResultCallback<Uri> onImagePicked) {
        this.resultLauncher = new ReturningLauncher<>(activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), onSignatureResult));
        this.pickerLauncher = new ReturningLauncher<>(activity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(), onImagePicked));
    }

    /** Opens the system photo picker for one image. */
    public void launchPicker() {
        pickerLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
    }

    private static final class ReturningLauncher<I> extends ActivityResultLauncher<I> {
        private final ActivityResultLauncher<I> delegate;

        ReturningLauncher(ActivityResultLauncher<I> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void launch(I input, ActivityOptionsCompat options) {
            isReturning = true;
            delegate.launch(input, options);
        }

        @Override
        public void unregister() {
            delegate.unregister();
        }

        @Override
        public ActivityResultContract<I, ?> getContract() {
            return delegate.getContract();
        }
    }
}
