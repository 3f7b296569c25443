/*
 * Gesture callbacks shared by four kinds of target, with the type byte choosing both the target
 * and the behaviour. Type 0 drags the first child of a SwipeLayout sideways. Type 1 pans, flings,
 * zooms and long-clicks an ImageViewTouch. Type 2 zooms and tap-focuses the camera view of
 * ScanCameraActivity. Type 3 records a tap or long tap in a GestureState. The target is cast per
 * type, so it must match the byte it was created with. Callbacks a type does not handle fall
 * through to the SimpleOnGestureListener defaults.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final byte type;
    public final Object target;

    public ImageGestureListener(Object obj, byte b) {
        super();
        this.type = b;
        this.target = obj;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        float min;
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) obj;
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + imageViewTouch.mDoubleTapEnabled);
                if (imageViewTouch.mDoubleTapEnabled) {
                    imageViewTouch.mUserScaled = true;
                    float scale = imageViewTouch.getScale();
                    float maxScale = imageViewTouch.getMaxScale();
                    // Double taps cycle the zoom. While the direction is 1, each tap adds
                    // mScaleFactor until two more factors would pass the maximum; then it jumps to
                    // the maximum and flips the direction, and the next tap resets to 1.0. With
                    // scale 1, factor 1 and max 3: 1+2 ≤ 3 gives 2, then 2+2 > 3 gives 3, then
                    // back to 1.
                    if (imageViewTouch.mDoubleTapDirection == 1) {
                        float f = imageViewTouch.mScaleFactor;
                        if ((2.0f * f) + scale <= maxScale) {
                            min = f + scale;
                        } else {
                            imageViewTouch.mDoubleTapDirection = -1;
                            min = maxScale;
                        }
                    } else {
                        imageViewTouch.mDoubleTapDirection = 1;
                        min = 1.0f;
                    }
                    // Keeps the target inside the view's own zoom limits, then animates toward it
                    // around the tap point, with 200 as the duration argument.
                    float min2 = Math.min(imageViewTouch.getMaxScale(), Math.max(min, imageViewTouch.getMinScale()));
                    imageViewTouch.zoomTo(min2, motionEvent.getX(), motionEvent.getY(), 200.0f);
                    imageViewTouch.invalidate();
                }
                return super.onDoubleTap(motionEvent);
            case 2:
                motionEvent.getClass();
                // The double tap only queues a DoubleTapZoomTask on the camera view; the tap
                // position is not used.
                ScanCameraActivity scanCameraActivity = (ScanCameraActivity) obj;
                int i = ScanCameraActivity.DEFAULT_MODE;
                ((ScanBinding) scanCameraActivity.getBinding()).cameraView.runAction(new DoubleTapZoomTask(scanCameraActivity, -10000.0f));
                return super.onDoubleTap(motionEvent);
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.type) {
            // Types 0 and 1 claim the down event by returning true; other types use the default
            // result.
            case 0:
                motionEvent.getClass();
                return true;
            case 1:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.type) {
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) this.target;
                // Flings are ignored when scrolling is off, more than one finger is down, a pinch
                // is running or the image is at scale 1.0.
                if (!imageViewTouch.mScrollEnabled || motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1 || imageViewTouch.mScaleDetector.isInProgress() || imageViewTouch.getScale() == 1.0f) {
                    return false;
                }
                float x = motionEvent2.getX() - motionEvent.getX();
                float y = motionEvent2.getY() - motionEvent.getY();
                // At least one velocity component must exceed 800 in magnitude. The easing
                // animation is then given half the drag distance, for example 150 for a 300-pixel
                // horizontal drag.
                if (Math.abs(f) <= 800.0f && Math.abs(f2) <= 800.0f) {
                    return false;
                }
                imageViewTouch.mUserScaled = true;
                imageViewTouch.mHandler.post(new EasingAnimator(imageViewTouch, System.currentTimeMillis(), x / 2.0f, y / 2.0f));
                imageViewTouch.invalidate();
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) obj;
                // A long press becomes a long click only on a long-clickable image and not during
                // a pinch; this type never calls the superclass.
                if (imageViewTouch.isLongClickable()) {
                    if (!imageViewTouch.mScaleDetector.isInProgress()) {
                        imageViewTouch.setPressed(true);
                        imageViewTouch.performLongClick();
                        break;
                    }
                }
                break;
            case 3:
                GestureState gestureState = (GestureState) obj;
                gestureState.detected = true;
                gestureState.type = GestureType.LONG_TAP;
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        View childAt;
        byte b = this.type;
        Object obj = this.target;
        boolean z = false;
        switch (b) {
            case 0:
                motionEvent2.getClass();
                SwipeLayout swipeLayout = (SwipeLayout) obj;
                if (swipeLayout.getChildCount() > 0) {
                    childAt = swipeLayout.getChildAt(0);
                } else {
                    childAt = null;
                }
                if (childAt != null && motionEvent != null) {
                    // distanceX is the previous position minus the current one, so a positive
                    // value means the finger moved left. Its signum is the direction passed to
                    // canScrollHorizontally.
                    int signum = (int) Math.signum(f);
                    float translationX = childAt.getTranslationX();
                    // A scrollable view under the finger takes precedence only when the child
                    // rests at zero and the move is mostly horizontal, with |dx| more than twice
                    // |dy|. The break then returns false. Once the child is displaced, inner
                    // scrollables are no longer consulted.
                    if (translationX == 0.0f && Math.abs(f) > Math.abs(f2) * 2) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        if (hasScrollableChild(childAt, x, y, signum)) {
                            break;
                        }
                    }
                    // Moves the child against distanceX, with minus and plus its width passed as
                    // bounds. For example, translation 0 and distanceX 30 gives -30.
                    childAt.setTranslationX(AppUtils2.clampFloat(childAt.getTranslationX() - f, -childAt.getWidth(), childAt.getWidth()));
                    // Returns true while the child stays displaced and false once it is back at
                    // zero.
                    if (childAt.getTranslationX() == 0.0f) {
                        z = true;
                    }
                    z = !z;
                }
                break;
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) obj;
                // Same gates as a fling, plus null events. Scrolling by the negated distances
                // moves the image along with the finger.
                if (!imageViewTouch.mScrollEnabled || motionEvent == null || motionEvent2 == null || motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1 || imageViewTouch.mScaleDetector.isInProgress() || imageViewTouch.getScale() == 1.0f) {
                    return false;
                }
                imageViewTouch.mUserScaled = true;
                imageViewTouch.scrollBy(-f, -f2);
                imageViewTouch.invalidate();
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
        return z;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                ImageViewTouch.OnImageViewTouchSingleTapListener singleTapListener = ((ImageViewTouch) this.target).mSingleTapListener;
                // Every path returns true, whether or not a listener is set, so the tap always
                // counts as handled.
                if (singleTapListener == null) {
                    return true;
                }
                // The listener is cast to a TaggedDispatcher whose target is a
                // PreviewItemFragment; any other listener type fails the cast.
                BasePreviewActivity basePreviewActivity = ((PreviewItemFragment) ((TaggedDispatcher) (Object) singleTapListener).target).listener;
                if (basePreviewActivity == null) {
                    return true;
                }
                basePreviewActivity.config.getClass();
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        int[] iArr;
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1:
                return true;
            case 2:
                motionEvent.getClass();
                ScanCameraActivity scanCameraActivity = (ScanCameraActivity) obj;
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                int i = ScanCameraActivity.DEFAULT_MODE;
                View view = ((ScanBinding) scanCameraActivity.getBinding()).cameraView;
                // Size of the focus area: 80 dp in pixels. With density 2 it is 160, so its half
                // is 80.
                int applyDimension = (int) (80.0f * scanCameraActivity.getResources().getDisplayMetrics().density);
                int width = view.getWidth();
                int height = view.getHeight();
                // A tap outside the camera view gives no point, and nothing further happens.
                if (x < 0 || y < 0 || x >= width || y >= height) {
                    iArr = null;
                } else {
                    int i2 = applyDimension / 2;
                    // Pulls the point inward so the whole focus area fits, but only along an axis
                    // at least as large as the area. With width 1080 and half 80, x 30 becomes 80
                    // and x 1070 becomes 1000.
                    if (width >= applyDimension) {
                        x = Math.min(Math.max(x, i2), width - i2);
                    }
                    if (height >= applyDimension) {
                        y = Math.min(Math.max(y, i2), height - i2);
                    }
                    iArr = new int[]{x, y};
                }
                if (iArr != null) {
                    float f = iArr[0];
                    float f2 = iArr[1];
                    View view2 = scanCameraActivity.focusMarkerView;
                    if (view2 != null) {
                        view2.clearAnimation();
                        // Centres the marker on the point by offsetting half its own size.
                        view2.setTranslationX((int) (f - (view2.getWidth() / 2)));
                        view2.setTranslationY((int) (f2 - (view2.getHeight() / 2)));
                        FocusMarker focusIndicator = scanCameraActivity.focusMarker;
                        new PointF(f, f2);
                        focusIndicator.setState(1);
                    }
                    // Normalised position within the view, passed with the default rotation to the
                    // focus task. For example, x 540 of width 1080 gives 0.5.
                    float width2 = (float) iArr[0] / view.getWidth();
                    float height2 = (float) iArr[1] / view.getHeight();
                    HintRunnable hideHintRunnable = scanCameraActivity.hideHintRunnable;
                    if (hideHintRunnable != null) {
                        scanCameraActivity.mainHandler.removeCallbacks(hideHintRunnable);
                    }
                    int i3 = scanCameraActivity.defaultRotation;
                    ((ScanBinding) scanCameraActivity.getBinding()).cameraView.runAction(new TapFocusTask(width2, height2, i3, scanCameraActivity));
                }
                return super.onSingleTapUp(motionEvent);
            case 3:
                // Only records the gesture; no view is changed here.
                GestureState gestureState = (GestureState) obj;
                gestureState.detected = true;
                gestureState.type = GestureType.TAP;
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    // Whether the view, or a child under the given point, can scroll horizontally in the given direction.
    public static boolean hasScrollableChild(View view, float f, float f2, int i) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Walks children from the last index down, so the child drawn on top is checked first.
            for (int childCount = viewGroup.getChildCount() - 1; -1 < childCount; childCount--) {
                View childAt = viewGroup.getChildAt(childCount);
                // Hit-tests against layout bounds, then recurses with the point shifted into the
                // child's coordinates. For example, x 120 in a child whose left is 100 becomes 20.
                if (f >= childAt.getLeft() && f < childAt.getRight() && f2 >= childAt.getTop() && f2 < childAt.getBottom()
                        && hasScrollableChild(childAt, f - childAt.getLeft(), f2 - childAt.getTop(), i)) {
                    return true;
                }
            }
        }
        // When no child under the point can scroll, the answer comes from this view itself. A
        // positive direction asks about scrolling right, a negative one about scrolling left.
        return view.canScrollHorizontally(i);
    }
}
