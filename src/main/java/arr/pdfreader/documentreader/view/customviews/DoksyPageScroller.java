/*
 * Slides a docked tab along a track to follow a 0..1 scroll value, and slides it in or out across
 * its docked edge. setScroll clamps and stores the scroll, moves the tab through
 * updateThumbPosition, and restarts the hide timer only while the tab is shown or sliding in.
 * handleTouchEvent reveals the tab through scheduleAutoHide when a tap or drag lands on the track
 * outside the tab. animateToFraction drives the slide offset; getMinOffset, getMaxOffset and
 * getEdgeMargin turn trackBounds and the tab size into the travel range. The horizontal, atStart
 * and readerDark setters rebuild the tab shape and size, and readerDark also restyles the page
 * bubble.
 */
package arr.pdfreader.documentreader.view.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppHelpers;
import unnamed.DispatchRunnable3;
import unnamed.MultiModeAnimatorListener;
import unnamed.ResultProvider2;
import unnamed.ScrollPreDrawListener;
import unnamed.ScrollTouchListener;
import unnamed.ScrollUpdateListener;
import unnamed.PdfViewerCallback;
import unnamed.Transform2;

/*
 * Reader page scroller: a tab docked to an edge of the track that follows the
 * document scroll position. A tap or drag on the track slides the tab in, and
 * it is scheduled to hide again after two seconds without scrolling. A bubble
 * shows the current page and the total.
 *
 * Horizontal docks the tab to the bottom of the track; otherwise it sits on
 * the end edge, or on the start edge when AtStart is set.
 */
public final class DoksyPageScroller extends FrameLayout {

    // Per document settings set by the host.
    public boolean atStart;
    /**
     * When false, handleTouchEvent grabs nothing, setScroll and scheduleAutoHide do nothing, and
     * the setter hides the tab at once; setting it back to true does not reveal the tab.
     */
    public boolean enabledForDocument = true;
    public View firstStopAnchor;
    public boolean horizontal;
    public boolean readerDark;

    // Area of the track in this view's coordinates.
    public final Rect trackBounds = new Rect();

    // Page and total last written to the bubble.
    public int shownPage = ZERO_VALUE - 1;
    public int shownTotal = ZERO_VALUE - 1;

    // Source of the current document position.
    public ResultProvider2 positionSource;

    // Slide-out offset of the tab: 0 is fully shown, 1 is tucked off the edge.
    public float fraction = 1f;
    // Offset the tab was last sent toward.
    public float targetFraction = 1f;

    // Document scroll mapped onto the track, 0 to 1.
    public float scrollFraction;

    // Seek and drag callbacks set by the host.
    public Transform2 onSeek;
    public Transform2 onDragging;

    public Transform2 visibleArea = new PdfViewerCallback(this, (byte) 9);

    // Handle geometry and drawing.
    public final float density;
    public final ImageView thumbIcon;
    public final FrameLayout thumbContainer;
    public final TextView pageNumberView;
    public final TextView totalPagesView;
    public final LinearLayout bubbleLayout;

    public float pendingOffset = ZERO_VALUE - 1;

    // Reused rect and screen location buffers.
    public final Rect tempBounds = new Rect();
    public final int[] locationBuffer = new int[2];
    public final int[] scratchLocation = new int[2];
    public final int[] scratchOffset = new int[2];

    // Distance a touch must travel before it counts as a drag.
    public final int touchSlop;

    // Gesture bookkeeping.
    public float downX;
    public float downY;

    /**
     * pendingDrag is set by a down on the track outside the tab; dragStarted turns true once that
     * gesture passes the touch slop, so the tab is revealed at most once per gesture.
     */
    public boolean dragStarted;
    public boolean pendingDrag;
    public float lastTouchFraction;
    /**
     * While true, setScroll ignores updates, scheduleAutoHide posts no hide, and detaching closes
     * the bubble.
     */
    public boolean bubbleShown;

    // Start offset of the vertical track when set, used instead of its top.
    public Float anchorOffset;
    /**
     * The running slide animation; cancelled before a new one starts and when the view is
     * detached.
     */
    public ValueAnimator animator;

    // Registered on the view tree while attached.
    public final ScrollPreDrawListener preDrawListener;

    // Hides the tab after a quiet period.
    public final DispatchRunnable3 hideRunnable;

    /**
     * Used for zero padding and the initial zero size of the tab; shownPage and shownTotal start
     * at ZERO_VALUE - 1, which is -1.
     */
    public static final int ZERO_VALUE = 0;

    public DoksyPageScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cached first because every child size and padding below is in dp scaled by it.
        density = getResources().getDisplayMetrics().density;

        // Handle: an up/down chevron icon inside a shaped tab.
        thumbIcon = new ImageView(context);
        thumbIcon.setImageResource(R.drawable.ic_dk_chevrons_up_down);
        thumbIcon.setImportantForAccessibility(
                IMPORTANT_FOR_ACCESSIBILITY_NO);

        thumbContainer = new FrameLayout(context);
        thumbContainer.addView(thumbIcon, new FrameLayout.LayoutParams(
                (int) (26 * density),
                (int) (26 * density),
                Gravity.CENTER));

        // Starts hidden to match the initial fraction of 1, which means tucked off the edge.
        thumbContainer.setVisibility(INVISIBLE);
        thumbContainer.setImportantForAccessibility(
                IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Page bubble: the current page number in large type followed by the
        // total.
        pageNumberView = new TextView(context);
        pageNumberView.setTextColor(Color.WHITE);
        pageNumberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        pageNumberView.setTypeface(
                Typeface.create("sans-serif", Typeface.BOLD_ITALIC));
        totalPagesView = new TextView(context);
        totalPagesView.setTextColor(Color.WHITE);
        totalPagesView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        totalPagesView.setTypeface(
                Typeface.create("sans-serif-medium", Typeface.ITALIC));

        bubbleLayout = new LinearLayout(context);
        bubbleLayout.setOrientation(LinearLayout.HORIZONTAL);
        bubbleLayout.setGravity(Gravity.CENTER_VERTICAL);
        bubbleLayout.setPaddingRelative(
                (int) (34 * density),
                ZERO_VALUE,
                (int) (41 * density),
                ZERO_VALUE);

        bubbleLayout.addView(pageNumberView);

        LinearLayout.LayoutParams totalParams =
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
        totalParams.setMarginStart((int) (4 * density));
        bubbleLayout.addView(totalPagesView, totalParams);
        bubbleLayout.setVisibility(GONE);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Posted by scheduleAutoHide and setScroll, removed on detach and when the document is
        // disabled.
        hideRunnable = new DispatchRunnable3(this, (byte) 17);
        // Added to the view tree observer while attached (see onAttachedToWindow).
        preDrawListener =
                new ScrollPreDrawListener(
                        this,
                        (byte) 2);

        // The zero size is a placeholder; updateLayoutForOrientation replaces width, height and
        // gravity.
        addView(thumbContainer, new FrameLayout.LayoutParams(
                ZERO_VALUE,
                ZERO_VALUE));

        // Laid out at the top and moved down by positionBubble; starts GONE.
        addView(bubbleLayout, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                (int) (86 * density),
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));

        // Must run after the addView calls, because it reads thumbContainer's FrameLayout params,
        // which exist only once the tab is added.
        updateLayoutForOrientation();
        updateBubbleBackground();
        // The tab handles its own touches, which is why handleTouchEvent ignores downs that land
        // on the visible tab.
        thumbContainer.setOnTouchListener(
                new ScrollTouchListener(
                        this,
                        (byte) 2));
    }

    public final void positionBubble() {
        // Centres the bubble on the track's vertical middle, e.g. a track from 0 to 1000 with a
        // bubble 172 px tall gives translationY 500 - 86 = 414.
        float center = trackBounds.exactCenterY();
        bubbleLayout.setTranslationY(
                center - bubbleLayout.getHeight() / 2f);
    }

    public final void updateThumbPosition() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                thumbContainer.getLayoutParams();
        // Runs from getMinOffset at scroll 0 to the track end minus the edge margin at scroll 1.
        // Example, vertical, density 2: track 0..1000 and tab height 68 give margin 12, min 12 and
        // max 908, so scroll 0.5 puts the tab at 12 + 454 = 466.
        float offset = getMinOffset() + scrollFraction * getMaxOffset();
        if (horizontal) {
            thumbContainer.setTranslationX(offset);
            // At fraction 0 the tab's bottom sits on the track bottom; at 1 it is pushed its full
            // height below it.
            thumbContainer.setTranslationY(trackBounds.bottom
                    - params.height + fraction * params.height);
        } else {
            thumbContainer.setTranslationY(offset);
            // The tab is gravity-anchored to END, or to START when atStart, so a positive or
            // negative shift of up to its full width pushes it off that edge.
            thumbContainer.setTranslationX(
                    (atStart ? -fraction : fraction) * params.width);
        }
    }

    public final void scheduleAutoHide() {
        if (enabledForDocument) {
            // Slides the tab fully in; the hide timer is reposted only when no bubble is showing.
            animateToFraction(0f, true);
            if (!bubbleShown) {
                // Removing first keeps a single pending hide, so each call restarts the two second
                // wait.
                removeCallbacks(hideRunnable);
                postDelayed(hideRunnable, 2000L);
            }
        }
    }

    public final void updatePageLabels(int page, int total) {
        // Text is written only when a value changes, so repeat calls with the same page and total
        // do not call setText again.
        if (page != shownPage || total != shownTotal) {
            shownPage = page;
            shownTotal = total;
            pageNumberView.setText(String.valueOf(page));
            totalPagesView.setText(getContext()
                    .getString(R.string.doksy_page_bubble_total, total));
        }
    }

    public final void animateToFraction(
            float target, boolean animated) {
        // A repeat request for the same target is dropped while an animation toward it runs, or
        // when the tab is already there.
        if (target == targetFraction) {
            if (animator != null && animator.isRunning()) {
                return;
            }
            if (fraction == target) return;
        }
        targetFraction = target;
        if (animator != null) animator.cancel();
        // Made visible before the slide-in starts, so the whole slide can be seen.
        if (target == 0f) {
            thumbContainer.setVisibility(VISIBLE);
        }
        if (animated && fraction != target) {
            ValueAnimator next = ValueAnimator.ofFloat(fraction, target);
            // Duration scales with the distance left, e.g. 1 to 0 takes 450 ms and 0.4 to 0 takes
            // 180 ms; the max keeps it at least 1 ms.
            long duration = (long) (450
                    * Math.abs(target - fraction));
            next.setDuration(Math.max(1L, duration));
            // Decelerates when sliding in and accelerates when sliding out.
            next.setInterpolator(target == 0f
                    ? new DecelerateInterpolator()
                    : new AccelerateInterpolator());
            next.addUpdateListener(new ScrollUpdateListener(
                    this, (byte) 4));
            next.addListener(new MultiModeAnimatorListener(this));
            next.start();
            animator = next;
        } else {
            // Taken when animation is off, or when fraction already equals the new target; the tab
            // is hidden once fully tucked.
            fraction = target;
            if (target == 1f) {
                thumbContainer.setVisibility(INVISIBLE);
            }
            updateThumbPosition();
        }
    }

    public final void updateBubbleBackground() {
        float radius = 8f * density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(getContext().getColor(
                readerDark
                        ? R.color.doksy_reader_float_strong_dark
                        : R.color.doksy_reader_float_strong));
        bubbleLayout.setBackground(background);
    }

    public final void updateLayoutForOrientation() {
        float radius = 17f * density;
        // Corner pairs go top-left, top-right, bottom-right, bottom-left. The bottom-docked tab
        // rounds its top, the start-docked tab its right side, and the end-docked tab its left
        // side.
        float[] radii = horizontal
                ? new float[] {
                radius, radius, radius, radius, 0, 0, 0, 0
        }
                : atStart
                        ? new float[] {
                        0, 0, radius, radius, radius, radius, 0, 0
                }
                        : new float[] {
                        radius, radius, 0, 0, 0, 0, radius, radius
                };
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadii(radii);
        background.setColor(getContext().getColor(readerDark
                ? R.color.doksy_reader_float_dark
                : R.color.doksy_reader_float));
        thumbContainer.setBackground(background);

        // 39 x 34 dp when vertical; when horizontal the sides swap to 34 wide by 39 tall and the
        // chevron turns 90 degrees.
        int width = (int) (39 * density);
        int height = (int) (34 * density);
        // Only the outer corners round, so shift the chevron toward the docked
        // edge.
        float shift = 2.5f * density;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                thumbContainer.getLayoutParams();
        params.width = horizontal ? height : width;
        params.height = horizontal ? width : height;
        // Only the end-docked vertical tab anchors to END; the start-docked and bottom-docked tabs
        // anchor to START, and translations are measured from that anchor.
        params.gravity = !horizontal && !atStart
                ? Gravity.TOP | Gravity.END
                : Gravity.TOP | Gravity.START;
        thumbContainer.setLayoutParams(params);
        thumbIcon.setRotation(horizontal ? 90f : 0f);
        float thumbOffset = atStart ? -shift : shift;
        thumbIcon.setTranslationX(horizontal ? 0f : thumbOffset);
        thumbIcon.setTranslationY(horizontal ? shift : 0f);
        updateThumbPosition();
    }

    public final boolean getAtStart() {
        return atStart;
    }

    public final boolean getEnabledForDocument() {
        return enabledForDocument;
    }

    public final View getFirstStopAnchor() {
        return firstStopAnchor;
    }

    public final boolean getHorizontal() {
        return horizontal;
    }

    public final Transform2 getOnDragging() {
        return onDragging;
    }

    public final Transform2 getOnSeek() {
        return onSeek;
    }

    public final ResultProvider2 getPositionSource() {
        return positionSource;
    }

    public final boolean getReaderDark() {
        return readerDark;
    }

    public final Transform2 getVisibleArea() {
        return visibleArea;
    }

    public final float getEdgeMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                thumbContainer.getLayoutParams();
        float spare = (horizontal
                ? trackBounds.width() - params.width
                : trackBounds.height() - params.height) / 2f;
        // Half the spare track length, capped at 6 dp and never negative, e.g. a 50 px track with
        // a 68 px tab gives 0.
        return Math.min(6f * density, Math.max(0f, spare));
    }

    public final float getMaxOffset() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                thumbContainer.getLayoutParams();
        // The last position where the whole tab still fits inside the track.
        float end = horizontal
                ? trackBounds.right - params.width
                : trackBounds.bottom - params.height;
        // The travel length above the minimum, clamped at zero when the track is shorter than the
        // tab plus its margins.
        return Math.max(ZERO_VALUE,
                end - getEdgeMargin() - getMinOffset());
    }

    public final float getMinOffset() {
        if (horizontal) {
            return trackBounds.left + getEdgeMargin();
        }
        // A set anchorOffset is returned as is, without the edge margin, and getMaxOffset measures
        // the travel from it.
        if (anchorOffset != null) {
            return anchorOffset;
        }
        return trackBounds.top + getEdgeMargin();
    }

    public final void handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                /*
                 * A down on the track outside the visible tab is a candidate
                 * tap or drag that reveals the tab. Screen coordinates are
                 * converted to this view's coordinates first.
                 */
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                boolean grab = false;
                if (enabledForDocument && isShown()) {
                    // Converts raw screen coordinates to local ones, e.g. a view at screen x 100
                    // and a raw x of 350 give local x 250.
                    getLocationOnScreen(locationBuffer);
                    float localX = rawX - locationBuffer[0];
                    float localY = rawY - locationBuffer[1];
                    if (trackBounds.contains(
                            (int) localX, (int) localY)) {
                        // Counts as a grab when the tab is not visible, or when the down falls
                        // outside the tab's current bounds.
                        if (thumbContainer.getVisibility() != VISIBLE
                                || localX < thumbContainer.getX()
                                || localX >= thumbContainer.getX()
                                + thumbContainer.getWidth()
                                || localY < thumbContainer.getY()
                                || localY >= thumbContainer.getY()
                                + thumbContainer.getHeight()) {
                            grab = true;
                        }
                    }
                }
                pendingDrag = grab;
                dragStarted = false;
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (pendingDrag && !dragStarted) {
                    float dx = Math.abs(event.getRawX() - downX);
                    float dy = Math.abs(event.getRawY() - downY);
                    // A move past the slop on either axis reveals the tab; the movement does not
                    // move the tab itself.
                    if (dx > touchSlop || dy > touchSlop) {
                        dragStarted = true;
                        scheduleAutoHide();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A quick tap on the track also reveals the tab.
                if (pendingDrag && !dragStarted && event.getEventTime()
                        - event.getDownTime() < ViewConfiguration
                        .getLongPressTimeout()) {
                    scheduleAutoHide();
                }
                pendingDrag = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                pendingDrag = false;
                break;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener is registered only
        // while attached.
        getViewTreeObserver()
                .addOnPreDrawListener(preDrawListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(
                preDrawListener);
        // Drops the pending hide and any running slide, so neither runs after detach.
        removeCallbacks(hideRunnable);
        if (animator != null) animator.cancel();
        if (bubbleShown) {
            bubbleShown = false;
            bubbleLayout.setVisibility(GONE);
            // Reports false so the host sees the bubble closed even though no gesture finished.
            if (onDragging != null) {
                onDragging.invoke(Boolean.FALSE);
            }
        }
        super.onDetachedFromWindow();
    }

    public final void setAtStart(boolean value) {
        if (atStart == value) return;
        atStart = value;
        updateLayoutForOrientation();
    }

    public final void setEnabledForDocument(boolean value) {
        enabledForDocument = value;
        // Disabling hides the tab at once, without animation, and cancels the pending hide.
        if (!value) {
            // Hide the tab right away and drop any pending hide.
            removeCallbacks(hideRunnable);
            animateToFraction(1f, false);
        }
    }

    public final void setFirstStopAnchor(View view) {
        firstStopAnchor = view;
    }

    public final void setHorizontal(boolean value) {
        if (horizontal == value) return;
        horizontal = value;
        updateLayoutForOrientation();
    }

    public final void setOnDragging(Transform2 listener) {
        onDragging = listener;
    }

    public final void setOnSeek(Transform2 listener) {
        onSeek = listener;
    }

    public final void setPositionSource(ResultProvider2 provider) {
        positionSource = provider;
    }

    public final void setReaderDark(boolean value) {
        if (readerDark == value) return;
        readerDark = value;
        updateLayoutForOrientation();
        updateBubbleBackground();
    }

    public final void setScroll(float value) {
        if (!enabledForDocument) return;
        // The scroll value is not applied while the page bubble is showing.
        if (bubbleShown) return;
        scrollFraction = AppHelpers.coerceInFloat(value, 0f, 1f);
        updateThumbPosition();
        // Each scroll update while the tab is shown or sliding in pushes the hide back another two
        // seconds, so steady scrolling keeps it visible.
        if (targetFraction == 0f) {
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, 2000L);
        }
    }

    public final void setVisibleArea(Transform2 callback) {
        visibleArea = callback;
    }
}
