// Stand-in for it.sephiroth.android.library.imagezoom.ImageViewTouch (imagezoom 2.3.0, whose
// protected and private fields the release code reads from another package). An ImageView that
// shows its image through a matrix: fitted to the view, zoomable by pinch and double tap,
// draggable when zoomed, as the library does. setGestureListener hands the gestures to another
// listener instead (the app carries a copy of the library's, which reads these public fields).
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {
    public enum DisplayType {
        NONE,
        FIT_TO_SCREEN,
        FIT_IF_BIGGER
    }

    /** Told about a tap that did not start a double tap. */
    public interface OnImageViewTouchSingleTapListener {
        void onSingleTapConfirmed();
    }

    public int mDoubleTapDirection = 1;
    public boolean mDoubleTapEnabled = true;
    public boolean mScrollEnabled = true;
    public boolean mUserScaled;
    public float mScaleFactor;
    public OnImageViewTouchSingleTapListener mSingleTapListener;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final ScaleGestureDetector mScaleDetector;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    /** The user's pan and zoom over the fitted image (the library's support matrix). */
    public final Matrix transform = suppMatrix;
    /** The easing of an animated scroll (EasingAnimator computes it inline). */
    public final it.sephiroth.android.library.easing.Cubic interpolator = new it.sephiroth.android.library.easing.Cubic();
    private final Matrix displayMatrix = new Matrix();
    private final RectF bitmapRect = new RectF();
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    private GestureDetector gestureDetector;
    private float maxScale = 3f;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mUserScaled = true;
                float target = Math.max(getMinScale(), Math.min(getMaxScale(), getScale() * detector.getScaleFactor()));
                zoomTo(target, detector.getFocusX(), detector.getFocusY(), 0f);
                invalidate();
                return true;
            }
        });
        // The library's own gestures until another listener is set.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mDoubleTapEnabled) {
                    return false;
                }
                mUserScaled = true;
                float target = getScale() > 1.01f ? getMinScale() : Math.min(getMaxScale(), mScaleFactor);
                zoomTo(target, e.getX(), e.getY(), 200f);
                invalidate();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mScrollEnabled || getScale() == 1f) {
                    return false;
                }
                mUserScaled = true;
                scrollBy(-distanceX, -distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mSingleTapListener != null) {
                    mSingleTapListener.onSingleTapConfirmed();
                }
                return true;
            }
        });
    }

    /** The app's gesture listener (double tap, scroll, fling, taps) for this view. */
    public void setGestureListener(GestureDetector.OnGestureListener listener) {
        gestureDetector = new GestureDetector(getContext(), listener);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        fitImage();
    }

    public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
        mSingleTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        suppMatrix.reset();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0 && drawable.getIntrinsicWidth() > 0
                && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float scale = Math.min(getWidth() / dw, getHeight() / dh);
            if (displayType == DisplayType.NONE || (displayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
                scale = 1f;
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
            mScaleFactor = Math.min(maxScale, Math.max(1.5f, maxScale / 2f));
        }
        applyMatrix();
    }

    private void applyMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
    }

    /** Zoom relative to the fitted image (1 = fitted). */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return 1f;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Zooms to scale around (centerX, centerY); the duration is not animated here. */
    public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        center();
        applyMatrix();
    }

    public void scrollBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        center();
        applyMatrix();
    }

    /** One step of an animated scroll (the library's panBy). */
    public void translate(double dx, double dy) {
        scrollBy((float) dx, (float) dy);
    }

    public void translate(float dx, float dy) {
        scrollBy(dx, dy);
    }

    /** Keeps the image covering the view where it can, centred where it is smaller. */
    private void center() {
        RectF delta = getDisplayRect(suppMatrix);
        suppMatrix.postTranslate(delta.left, delta.top);
    }

    /**
     * The move (left, top) that would bring the image shown through supp back to covering the
     * view, or centred where it is smaller; (0, 0) when it already is.
     */
    public RectF getDisplayRect(Matrix supp) {
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(supp);
        RectF rect = computeRect(m);
        float dx = 0f;
        float dy = 0f;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0f) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0f) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        return new RectF(dx, dy, 0f, 0f);
    }

    private Matrix baseMatrixConcat() {
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        return m;
    }

    private RectF computeRect(Matrix matrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            bitmapRect.setEmpty();
            return bitmapRect;
        }
        bitmapRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bitmapRect);
        return bitmapRect;
    }

    /** Where the image is drawn, in view coordinates. */
    public RectF getBitmapRect() {
        return new RectF(computeRect(baseMatrixConcat()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (gestureDetector != null && !mScaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
