/*
 * Takes the back press while the gallery swipe tutorial is showing and closes the tutorial instead
 * of leaving the screen. All of the closing work is handed to FieldMath.dismissSwipeTutorial,
 * together with the references that the tutorial's own dismissal shares.
 */
package unnamed;

import android.animation.ValueAnimator;
import arr.pdfreader.documentreader.gallery.ui.widget.GallerySwipeTutorialView;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Back press while the gallery swipe tutorial shows: it closes the tutorial (as its "Got it"
 * button does) instead of leaving the screen.
 */
public final class DismissCallback extends androidx.activity.OnBackPressedCallback {
   public final BooleanRef dismissed;
   public final androidx.fragment.app.FragmentActivity activity;
   public final ValueAnimator animator;
   public final ObjectRef back;
   public final AlbumMediaAdapter adapter;
   public final GallerySwipeTutorialView tutorialView;

   public DismissCallback(BooleanRef dismissed, androidx.fragment.app.FragmentActivity activity, ValueAnimator animator, ObjectRef back, AlbumMediaAdapter adapter, GallerySwipeTutorialView tutorialView) {
      // The true argument makes the callback enabled from the moment it is registered.
      super(true);
      this.dismissed = dismissed;
      this.activity = activity;
      this.animator = animator;
      this.back = back;
      this.adapter = adapter;
      this.tutorialView = tutorialView;
   }

   @Override
   public void handleOnBackPressed() {
      // BooleanRef and ObjectRef are shared mutable holders, so whatever the helper writes into
      // them is seen by every other holder of the same refs.
      FieldMath.dismissSwipeTutorial(this.dismissed, this.activity, this.animator, this.back, this.adapter, this.tutorialView);
   }
}
