/*
 * Turns touches on a PDFView into scrolling, flinging, zooming, link taps and long-press text
 * selection. The constructor makes this the view's touch listener and creates a GestureDetector
 * and a ScaleGestureDetector that both report back here. onTouch can let an annotation controller
 * claim a gesture; other events go to handleTouch, which feeds both detectors and finishes a drag
 * on ACTION_UP. The scrolling and scaling flags are shared between callbacks, and flingController
 * holds the fling and animation state that onDown stops and onFling starts.
 */
package unnamed;

import com.shockwave.pdfium.util.SizeF;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.URLUtil;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.util.Collections;
import java.util.List;

public final class PdfGestureListener implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener {

    public final PDFView pdfView;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    /**
     * Its scroller runs flings, and its isFlinging and isAnimating flags decide in handleTouch
     * whether end-of-scroll work waits.
     */
    public final PageScrollAnimator flingController;

    /**
     * Set by onScroll and cleared on ACTION_UP, so the end-of-scroll work runs once per drag.
     */
    public boolean scrolling = false;
    /**
     * True from onScaleBegin to onScaleEnd; onScroll skips pdfView.n() while it is set.
     */
    public boolean scaling = false;


    /**
     * Starts false, and while false onTouch returns at once without feeding the detectors.
     */
    public boolean touchInterceptEnabled = false;
    /**
     * True while the annotation controller has claimed the gesture that began at the last
     * ACTION_DOWN.
     */
    public boolean intercepting = false;

    public PdfGestureListener(PDFView pdfView, PageScrollAnimator flingController) {
        this.pdfView = pdfView;
        this.flingController = flingController;
        this.gestureDetector = new GestureDetector(pdfView.getContext(), this);
        this.scaleDetector = new ScaleGestureDetector(pdfView.getContext(), this);
        pdfView.setOnTouchListener(this);
    }

    // ---- Gesture handling ----

    public final boolean handleLinkTap(float x, float y) {
        // Returns false at once if no layout is loaded. Otherwise it finds the page under the tap
        // and tests each cached link for the point; on a hit it returns true whatever action
        // follows.
        PdfPageLayout pl = pdfView.n;
        if (pl == null) return false;
        // Subtracting the current offset turns the screen point into a document point; for
        // example, x 100 with an x offset of -400 gives docX 500.
        float docX = x - pdfView.getCurrentXOffset();
        float docY = y - pdfView.getCurrentYOffset();
        // The page is looked up by docY when H is set and by docX otherwise.
        int page = pl.findPageAtOffset(pdfView.H ? docY : docX, pdfView.getZoom());
        SizeF pageSize = pl.getScaledPageSize(pdfView.getZoom(), page);
        int pglX, pgtY;
        // The page's centre offset and page offset are swapped between the two axes depending on
        // H, giving the page origin passed to pdfiumCore.k.
        if (pdfView.H) {
            pglX = (int) pl.getPageCenterOffset(pdfView.getZoom(), page);
            pgtY = (int) pl.getPageOffset(pdfView.getZoom(), page);
        } else {
            pgtY = (int) pl.getPageCenterOffset(pdfView.getZoom(), page);
            pglX = (int) pl.getPageOffset(pdfView.getZoom(), page);
        }
        // A page with no cache entry is treated as having no links.
        List<LinkTarget> links = (List<LinkTarget>) pl.pageCache.get(pl.checkPageIndex(page));
        if (links == null) links = Collections.emptyList();
        for (LinkTarget link : links) {
            int dWidth = (int) pageSize.a;
            int dHeight = (int) pageSize.b;
            RectF b = link.bounds;
            Point p1 = pl.pdfiumCore.k(pl.pdfDocument,
                    pl.checkPageIndex(page), pglX, pgtY, dWidth, dHeight, b.left, b.top);
            Point p2 = pl.pdfiumCore.k(pl.pdfDocument,
                    pl.checkPageIndex(page), pglX, pgtY,
                    dWidth, dHeight, b.right, b.bottom);
            RectF pdfRect = new RectF(p1.x, p1.y, p2.x, p2.y);
            // sort() puts left before right and top before bottom whatever order the corners came
            // back in; contains is false for an inverted rectangle.
            pdfRect.sort();
            if (pdfRect.contains(docX, docY)) {
                LinkHandler iface = (LinkHandler) pdfView.z.i;
                if (iface != null) {
                    PDFView view = (PDFView) iface.pdfView;
                    String uri = link.uri;
                    Integer targetPage = link.page;
                    // A null, empty or invalid URI is never offered; the link then goes to its
                    // target page if it has one.
                    if (uri == null || uri.isEmpty() || !URLUtil.isValidUrl(uri)) {
                        if (targetPage != null) {
                            view.m(targetPage, false);
                        }
                    } else {
                        try {
                            String alertMessage = view.getLINK_DIALOG_DESCRIPTION() + "\n"
                                    + uri + view.getLINK_DIALOG_QUESTION_MARK();
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(view.getLINK_DIALOG_TITLE());
                            builder.setMessage(alertMessage);
                            builder.setPositiveButton(view.getLINK_DIALOG_OPEN(), new LinkOpenClick(iface, uri, (byte) 0));
                            builder.setNegativeButton(view.getLINK_DIALOG_CANCEL(), new LinkCancelClick(iface, (byte) 0));
                            Dialog dialog = builder.create();
                            dialog.setCancelable(false);  // prevent back key from dismissing
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A hit consumes the tap even when no handler is set or the link has neither a
                // usable URI nor a page.
                return true;
            }
        }
        return false;
    }

    public final boolean handleTouch(MotionEvent event) {
        // The scale detector sees each event first, and the result is true if either detector
        // consumed it.
        boolean retVal = scaleDetector.onTouchEvent(event);
        retVal = gestureDetector.onTouchEvent(event) || retVal;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The gesture detector has already handled this ACTION_UP, so a fling started in
            // onFling has set its flags before the check below.
            if (scrolling) {
                scrolling = false;
                pdfView.o();


                Log.i("scrollend", "endedd top");
                ScrollHandle handle = pdfView.getScrollHandle();
                if (handle != null) {
                    ScrollHandleHolder holder = (ScrollHandleHolder) handle;
                    DoksyPageScroller scroller = holder.pageScroller;
                    // A thumb that is visible with targetFraction 0 is hidden after 2000 ms; any
                    // pending hide is removed first so only one is queued.
                    boolean canAutoHide = scroller.thumbContainer.getVisibility() == View.VISIBLE && scroller.targetFraction == 0.0f;
                    if (canAutoHide) {
                        scroller.removeCallbacks(scroller.hideRunnable);
                        scroller.postDelayed(scroller.hideRunnable, 2000);
                    }
                }
                // pdfView.q() is skipped while a fling or page animation is still moving the view.
                if (!(flingController.isFlinging || flingController.isAnimating)) {
                    pdfView.q();
                    Log.i("scrollend", "endedd animation");
                }
            }

        }

        return retVal;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        try {
            // Both checks are evaluated before combining, so handleLinkTap runs, and may open a
            // dialog, even when z.d() returned true.
            boolean linkTapped = pdfView.z.d();
            boolean linkTappedByMe = handleLinkTap(e.getX(), e.getY());

            boolean handled = linkTapped || linkTappedByMe;

            if (!handled) {
                ScrollHandle handle = pdfView.getScrollHandle();
                // For an unhandled tap, a thumb that is hidden or has a non-zero target schedules
                // auto-hide. Otherwise the pending hide is cancelled and the thumb animates to
                // fraction 1.
                if (handle != null && !pdfView.f()) {
                    DoksyPageScroller scroller = ((ScrollHandleHolder) handle).pageScroller;
                    boolean notProtected = scroller.thumbContainer.getVisibility() != View.VISIBLE || scroller.targetFraction != 0f;
                    if (notProtected) {
                        ((ScrollHandleHolder) handle).pageScroller.scheduleAutoHide();
                    } else {
                        scroller.removeCallbacks(scroller.hideRunnable);
                        scroller.animateToFraction(1f, true);
                    }
                }
            }


            // performClick runs for every confirmed tap, handled or not.
            pdfView.performClick();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any exception is printed and the tap is still reported as consumed.
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        PageScrollAnimator animator = pdfView.l;
        // When J is false the double tap is not consumed.
        if (!pdfView.J) {
            return false;
        }

        // Zoom steps up at the tap point, then resets at the centre. For example, with mid 2 and
        // max 4, zoom 1 goes to 2 and zoom 2 goes to 4. At 4 the target is c at the view centre.
        if (pdfView.getZoom() < pdfView.getMidZoom()) {
            animator.animateScrollAndZoom(e.getX(), e.getY(), pdfView.t, pdfView.getMidZoom());
        } else if (pdfView.getZoom() < pdfView.getMaxZoom()) {
            animator.animateScrollAndZoom(e.getX(), e.getY(), pdfView.t, pdfView.getMaxZoom());
        } else {
            animator.animateScrollAndZoom(pdfView.getWidth() / 2, pdfView.getVisibleHeight() / 2, pdfView.t, pdfView.c);
        }


        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // Selection starts only if the holder exists, the activity is not fullscreen, and the
        // controller exists with no mode and is not busy.
        PdfViewHolder holder = (PdfViewHolder) pdfView.z.h;
        if (holder == null) return;
        PdfReaderActivity activity = holder.activity;
        if (activity.isFullscreenMode()) return;
        PdfAnnotationController ac = activity.editController;
        if (ac == null || ac.mode != null || ac.busy) return;
        int pageIndex = ac.binding.pdfView.j(e.getX(), e.getY());
        // A negative index from j ends the long press with nothing done.
        if (pageIndex < 0) return;
        PageTextLayout pc = (PageTextLayout) ac.pageAnnotations.get(pageIndex);
        // If the page's text layout is not cached yet, the point is kept as pendingPoints {x, y,
        // page} and the page is requested; otherwise text is selected now.
        if (pc == null) {
            ac.pendingPoints = new float[]{e.getX(), e.getY(), pageIndex};
            ac.requestPage(pageIndex);
        } else {
            ac.selectTextAt(pageIndex, pc, e.getX(), e.getY());
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Any new touch stops a running fling immediately.
        flingController.isFlinging = false;
        flingController.scroller.forceFinished(true);
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!pdfView.I) {
            return false;
        }

        // When b0 is set, the fling is either bounded to the current page or becomes a one-page
        // animation; otherwise it is a free fling over the whole document.
        if (pdfView.b0) {
            PdfPageLayout pl = pdfView.n;
            int currentPage = pdfView.p;
            // Both values are negated page boundaries at zoom t, the start and the end of the
            // current page.
            float currentOffset = -pl.getPageOffset(pdfView.t, currentPage);
            float nextOffset = -pl.getPageOffset(pdfView.t, currentPage) -
                    pl.getPageLength(pdfView.t, currentPage);
            boolean snappingCondition = false;
            // True when the page reaches past both viewport edges along the axis. For example, a
            // page from 0 to -3000 with r = -1000 and height 800 gives 0 > -1000 and -3000 <
            // -1800.
            if (pdfView.H) {
                snappingCondition = currentOffset > pdfView.r &&
                        nextOffset < pdfView.r - pdfView.getVisibleHeight();
            } else {
                snappingCondition = currentOffset > pdfView.q &&
                        nextOffset < pdfView.q - pdfView.getWidth();
            }
            if (snappingCondition) {

                int currentXOffset = (int) pdfView.getCurrentXOffset();
                int currentYOffset = (int) pdfView.getCurrentYOffset();
                PdfPageLayout pla = pdfView.n;
                float pageStart = -pla.getPageOffset(pdfView.getZoom(),
                        pdfView.getCurrentPage());
                float pageEnd = pageStart - pla.getPageLength(pdfView.getZoom(),
                        pdfView.getCurrentPage());
                // The along-axis bounds keep the viewport inside the page, from pageEnd plus the
                // viewport length up to pageStart. Across the axis they run from 0 down to the
                // zoomed view size minus the viewport.
                float minX, minY, maxX, maxY;
                if (pdfView.H) {
                    minX = -(pla.getCurrentViewSize().a * pdfView.t -
                            pdfView.getWidth());
                    minY = pageEnd + pdfView.getVisibleHeight();
                    maxX = 0;
                    maxY = pageStart;
                } else {
                    minX = pageEnd + pdfView.getWidth();
                    minY = -(pla.getCurrentViewSize().b * pdfView.t -
                            pdfView.getVisibleHeight());
                    maxX = pageStart;
                    maxY = 0;
                }
                int maxXi = (int) maxX;
                int minXi = (int) minX;
                int maxYi = (int) maxY;
                int minYi = (int) minY;
                int velX = (int) velocityX;
                int velY = (int) velocityY;
                flingController.cancelAnimation();
                flingController.isFlinging = true;
                flingController.scroller.fling(currentXOffset, currentYOffset,
                        velX, velY, minXi, maxXi, minYi, maxYi);
                return true;
            }
            // A page step happens only if the velocity is mostly along the axis that H selects and
            // both motion events exist.
            float absVelocityX = Math.abs(velocityX);
            float absVelocityY = Math.abs(velocityY);
            boolean canFling;
            if (pdfView.H) {
                canFling = absVelocityY > absVelocityX;
            } else {
                canFling = absVelocityX > absVelocityY;
            }
            if (canFling && e1 != null && e2 != null) {
                // Page delta is -1 for a positive velocity and +1 otherwise.
                int direction = -1;
                float offset;
                if (pdfView.H) {
                    if (!(velocityY > 0)) {
                        direction = 1;
                    }
                    offset = e2.getY() - e1.getY();
                } else {
                    if (!(velocityX > 0)) {
                        direction = 1;
                    }
                    offset = e2.getX() - e1.getX();
                }
                float zoom = pdfView.getZoom();
                int pageAtOffset = pdfView.h(pdfView.getCurrentXOffset() - zoom * offset,
                        pdfView.getCurrentYOffset() - zoom * offset);
                // The step is clamped to valid pages, so page 0 with delta -1 stays 0, and the
                // last page with +1 stays last.
                int targetPage = Math.max(0, Math.min(pdfView.getPageCount() - 1, pageAtOffset + direction));
                float scaledPageSize = pdfView.i(targetPage);
                float currentPosition = pdfView.v(targetPage, scaledPageSize);
                PageScrollAnimator l = flingController;
                if (l.pdfView.H) {
                    l.animateScrollBack(l.pdfView.getCurrentYOffset(), -currentPosition);
                } else {
                    l.animateScrollTo(l.pdfView.getCurrentXOffset(), -currentPosition);
                }
                // isAnimating is set after the animation starts, so handleTouch then skips
                // pdfView.q().
                l.isAnimating = true;
            }
        } else {
            // In a free fling the bounds run from 0 down to the zoomed content length minus the
            // viewport. For example, contentLength 5000 at zoom 2 with height 1000 gives minY
            // -9000.
            int currentXOffset = (int) pdfView.getCurrentXOffset();
            int currentYOffset = (int) pdfView.getCurrentYOffset();
            PdfPageLayout pl = pdfView.n;
            float minX, minY;
            if (pdfView.H) {
                minX = -(pl.getCurrentViewSize().a * pdfView.t - pdfView.getWidth());
                minY = -(pl.contentLength * pdfView.getZoom() - pdfView.getVisibleHeight());
            } else {
                minX = -(pl.contentLength * pdfView.getZoom() - pdfView.getWidth());
                minY = -(pl.getCurrentViewSize().b * pdfView.t - pdfView.getVisibleHeight());
            }
            int maxX = 0;
            int maxY = 0;
            int velX = (int) velocityX;
            int velY = (int) velocityY;
            flingController.cancelAnimation();
            flingController.isFlinging = true;
            flingController.scroller.fling(currentXOffset, currentYOffset, velX, velY,
                    (int) minX, maxX, (int) minY, maxY);
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Marks a drag so the next ACTION_UP runs the end-of-scroll work.
        scrolling = true;

        if (pdfView.t != pdfView.c || pdfView.I) {
            // GestureDetector reports distance as the previous minus the current position, so it
            // is negated before shifting q and r.
            pdfView.p(pdfView.q + (-distanceX), pdfView.r + (-distanceY), true);
        }
        if (!scaling) {
            pdfView.n();
        }

        Log.i("scrollingManager", "distanceY: " + distanceY);

        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The factor is clamped so the zoom stays between min(1, minZoom) and min(10, maxZoom).
        // For example, zoom 9 with factor 1.5 and max 10 becomes factor 10/9.
        float dr = detector.getScaleFactor();
        float wantedZoom = pdfView.getZoom() * dr;
        float minZoom = Math.min(1.0f, pdfView.getMinZoom());
        float maxZoom = Math.min(10.0f, pdfView.getMaxZoom());
        if (wantedZoom < minZoom) {
            dr = minZoom / pdfView.getZoom();
        } else if (wantedZoom > maxZoom) {
            dr = maxZoom / pdfView.getZoom();
        }
        PointF pivot = new PointF(detector.getFocusX(), detector.getFocusY());
        float toZoom = pdfView.t * dr;
        pdfView.w(toZoom, pivot);
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // Does the same end work as a drag, calling o() and hiding the thumb, then clears scaling
        // so onScroll calls pdfView.n() again.
        pdfView.o();
        ScrollHandle handle = pdfView.getScrollHandle();
        if (handle != null) {
            ScrollHandleHolder holder = (ScrollHandleHolder) handle;
            DoksyPageScroller scroller = holder.pageScroller;
            boolean canAutoHide = scroller.thumbContainer.getVisibility() == View.VISIBLE && scroller.targetFraction == 0.0f;
            if (canAutoHide) {
                scroller.removeCallbacks(scroller.hideRunnable);
                scroller.postDelayed(scroller.hideRunnable, 2000);
            }
        }
        scaling = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!touchInterceptEnabled) {
            return false;
        }
        TouchInterceptor touchInterceptor = pdfView.getTouchInterceptor();
        int actionMasked = event.getActionMasked();
        // On ACTION_DOWN the controller decides whether it claims the gesture.
        if (touchInterceptor != null && actionMasked == MotionEvent.ACTION_DOWN) {
            intercepting = ((PdfAnnotationController) touchInterceptor).handleTouch(event);
        } else if (intercepting) {
            boolean stillIntercepting = touchInterceptor != null
                    && ((PdfAnnotationController) touchInterceptor).handleTouch(event);
            // While a gesture is claimed, each event goes to the controller. UP or CANCEL ends the
            // claim and is consumed.
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                intercepting = false;
                return true;
            }
            if (stillIntercepting) {
                return true;
            }
            intercepting = false;
            // Hand the rest of the gesture to the detectors, starting with a synthetic down event.
            MotionEvent downEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                    MotionEvent.ACTION_DOWN, event.getX(0), event.getY(0), event.getMetaState());
            handleTouch(downEvent);
            // The synthetic down keeps the original down time and the first pointer's position; it
            // is recycled because obtain draws from a shared pool.
            downEvent.recycle();
        }
        // Unclaimed events, including the one that just ended a claim, go through handleTouch.
        if (!intercepting) {
            return handleTouch(event);
        }
        return true;
    }

}
