/*
 * Animates a looping 6-second tutorial of the edit tools on a drawn phone frame, with every
 * coordinate given in a 1000-unit wide design space and multiplied by scale when drawn. onDraw
 * derives t from uptime since startTime, reports each completed loop through onLoopEnd, paints the
 * frame and toolbar, then plays one of two scenes chosen by mode. In each scene the hand is placed
 * by checking t against fixed time windows. The small draw helpers share the same paints, rect and
 * path, so each sets its own color and width first. The view schedules its next frame itself while
 * shown, and attaching or calling setMode restarts the clock.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.Arguments;
import unnamed.DescriptorKind;
import unnamed.EditPoint;
import unnamed.EditTool2;
import unnamed.RangeUtils;
import unnamed.ResultProvider2;

/**
 * Looping animated demonstration of the PDF edit tools, drawn in a 1000-unit wide design space.
 */
public final class PdfEditHelpAnimationView extends View {

    /**
     * Row n's centre is TYPE_ROW_Y + n*TYPE_ROW_STEP design units, so row 3 sits at 238 and row 9
     * at 502; bars are TYPE_ROW_H tall with ends fully rounded by TYPE_RADIUS (7).
     */
    private static final float TYPE_ROW_Y = 106f;
    private static final float TYPE_ROW_STEP = 44f;
    private static final float TYPE_ROW_H = 14f;
    private static final float TYPE_RADIUS = TYPE_ROW_H / 2f;

    /**
     * Unpressed hand width in design units; drawHand shrinks it to 108 when pressed and derives
     * the height from it.
     */
    private static final float HAND_W = 120f;

    // Resting position of the hand, where every loop starts and ends.
    public static final EditPoint designSize = new EditPoint(940f, 760f);
    /**
     * Bar widths for rows 1 to 9 of the default scene, read by index in a 9-step loop, so the
     * array needs at least 9 entries.
     */
    public static final float[] formRowWidths = {470f, 430f, 452f, 400f, 470f, 320f, 455f, 410f, 380f};
    /**
     * Bar widths for rows 1 to 7 of the ANNOTATE scene; row 8 is left empty and row 9 gets a fixed
     * short bar.
     */
    public static final float[] annotateRowWidths = {450f, 410f, 470f, 300f, 440f, 395f, 460f};
    // Start point followed by quadratic segments (control, end) of the signature stroke.
    public static final float[] signaturePoints = {
            300f, 470f, 340f, 430f, 380f, 470f,
            420f, 510f, 460f, 470f, 500f, 430f,
            540f, 470f, 580f, 510f, 640f, 465f,
    };
    // Start point followed by cubic segments of the scribble, relative to its centre.
    public static final float[] scribblePoints = {
            -105f, 20f, -95f, -40f, -70f, -45f,
            -72f, 5f, -74f, 40f, -55f, 30f,
            -40f, -5f, -28f, -30f, -18f, 25f,
            -5f, 10f, 8f, -5f, 12f, -35f,
            25f, -10f, 38f, 15f, 45f, 25f,
            58f, -2f, 70f, -28f, 80f, 30f,
            105f, -20f,
    };

    /**
     * Invoked from onDraw once each time the elapsed time crosses another 6000 ms boundary; null
     * means nothing is reported.
     */
    public ResultProvider2 onLoopEnd;
    /**
     * Uptime in ms that t is measured from; reset on attach and on setMode so the demo restarts at
     * t = 0.
     */
    public long startTime;
    /**
     * Number of loops already reported; compared against elapsed/6000 so a boundary fires
     * onLoopEnd only once even across many frames.
     */
    public long lastLoop;
    /**
     * ANNOTATE selects the scribble scene; every other value falls to the highlight and signature
     * scene.
     */
    public EditTool2 mode = EditTool2.ANNOTATE;
    public final int primaryColor;
    public final Drawable handIcon;
    /**
     * These paints, rect and paths are reused by all drawing helpers every frame, so each caller
     * sets color, width and alpha before drawing rather than relying on earlier state.
     */
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint dashPaint;
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public final Path scratchPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Pixels per design unit, set to width/1000 in onSizeChanged; every design coordinate is
     * multiplied by it just before drawing.
     */
    public float scale = 1f;

    /**
     * The dashed paint gets its width and dash lengths later in onSizeChanged, since they depend
     * on scale.
     */
    public PdfEditHelpAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        primaryColor = context.getColor(R.color.doksy_primary_red);
        handIcon = context.getDrawable(R.drawable.ic_doksy_perm_hand);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(primaryColor);
    }

    /**
     * Smooth 0-to-1 curve with flat ends: 0.25 gives 0.156, 0.5 gives 0.5 and 0.75 gives 0.844, so
     * hand moves start and stop gently.
     */
    public static float easeInOutCubic(float t) {
        return t * t * (3f - 2f * t);
    }

    /**
     * Runs both coordinates through Arguments.lerp with the same t so x and y move in step;
     * callers pass an eased fraction from progress.
     */
    public static EditPoint lerpPoint(EditPoint a, EditPoint b, float t) {
        return new EditPoint(Arguments.lerp(b.x, a.x, t, a.x), Arguments.lerp(b.y, a.y, t, a.y));
    }

    /**
     * Fraction of the way through the window from start to end, passed through coerceInFloat with
     * bounds 0 and 1; progress(1250, 1100, 1400) is 150/300 = 0.5, and 1500 gives a raw 1.33
     * before the bounds apply.
     */
    public static float progress(float elapsed, float start, float end) {
        return RangeUtils.coerceInFloat((elapsed - start) / (end - start), 0f, 1f);
    }

    public static float rowY(int index) {
        return TYPE_ROW_Y + index * TYPE_ROW_STEP;
    }

    // Centre of a tool button in the bottom toolbar.
    public static EditPoint slotPoint(int slot) {
        // Slots are 120 units apart from x = 290, so slot 2, the pen, sits at (530, 624).
        return new EditPoint(290f + 120f * slot, 624f);
    }

    /**
     * When the drawable is null nothing is drawn at all, not even the press circle.
     */
    public final void drawHand(@NonNull Canvas canvas, @NonNull EditPoint pressPoint, boolean pressed) {
        float x = pressPoint.x;
        Drawable icon = handIcon;
        if (icon == null) return;

        // A press shrinks the hand to 108 units while the aspect ratio stays about 1.36, so an
        // unpressed hand is 120 by about 163.
        float handW = (pressed ? 0.9f : 1f) * HAND_W;
        float handH = 1.3617021f * handW;
        float y = pressPoint.y;
        // the fingertip sits near the top left of the drawable
        float left = x - 0.334f * handW;
        // The offsets scale with handW, so at width 120 the left edge is 40 units and the top
        // about 1.3 units from the press point, keeping the fingertip on it.
        float top = y - 0.008f * handH;
        if (pressed) {
            // A translucent red disc of radius 24 units marks the touch under the fingertip.
            fillPaint.setColor(0x33E5252A);
            canvas.drawCircle(x * scale, y * scale, 24f * scale, fillPaint);
        }
        // Bounds are worked out in design units and then scaled, so the hand keeps its size
        // relative to the frame at any view width.
        icon.setBounds(DescriptorKind.roundToInt(scale * left), DescriptorKind.roundToInt(scale * top),
                DescriptorKind.roundToInt((left + handW) * scale), DescriptorKind.roundToInt((top + handH) * scale));
        icon.draw(canvas);
    }

    public final void drawTrail(@NonNull Canvas canvas, float originX, float originY,
                                float drawScale, float alpha) {
        // Fully transparent trails are skipped, which also covers the placed scribble at the very
        // start of its fade-in.
        if (alpha <= 0f) return;
        Path p = path;
        p.reset();
        float[] points = scribblePoints;
        // Each point is scaled by drawScale around the origin and then converted to pixels; the
        // loop takes six values per cubic, giving six segments from the 38 values.
        p.moveTo((originX + points[0] * drawScale) * scale, (originY + points[1] * drawScale) * scale);
        for (int i = 2; i + 5 < points.length; i += 6) {
            p.cubicTo((originX + points[i] * drawScale) * scale, (originY + points[i + 1] * drawScale) * scale,
                    (originX + points[i + 2] * drawScale) * scale, (originY + points[i + 3] * drawScale) * scale,
                    (originX + points[i + 4] * drawScale) * scale, (originY + points[i + 5] * drawScale) * scale);
        }

        strokePaint.setColor(0xFF1F3A93);
        strokePaint.setAlpha(DescriptorKind.roundToInt(alpha * 255f));
        // Line width is 5 units times drawScale but never below 3.5 units, so the toolbar icon at
        // 0.62 is as thick as a trail at 0.7.
        strokePaint.setStrokeWidth((drawScale < 0.7f ? 0.7f : drawScale) * 5f * scale);
        canvas.drawPath(p, strokePaint);
        // Restores opaque alpha because strokePaint is shared with later drawing.
        strokePaint.setAlpha(255);
    }

    /**
     * Endpoints and width are in design units; the line picks up strokePaint's round caps.
     */
    public final void drawStroke(@NonNull Canvas canvas, float greenL, float greenT, float greenR, float greenB,
                                 int color, float widthPx) {
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(widthPx * scale);
        canvas.drawLine(greenL * scale, greenT * scale, greenR * scale, greenB * scale, strokePaint);
    }

    @NonNull
    public final EditTool2 getMode() {
        return mode;
    }

    @Nullable
    public final ResultProvider2 getOnLoopEnd() {
        return onLoopEnd;
    }

    /**
     * Bars all start at x = 262; width 260 on row 0 spans 262 to 522 horizontally and 99 to 113
     * vertically.
     */
    public final void drawRowBar(@NonNull Canvas canvas, float width, int rowIndex, int color) {
        fillPaint.setColor(color);
        float cy = rowY(rowIndex);
        float left = 262f;
        rect.set(left * scale, (cy - TYPE_RADIUS) * scale, (left + width) * scale, (cy + TYPE_RADIUS) * scale);
        float radius = TYPE_RADIUS * scale;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarting the clock here makes a re-attached view begin again at t = 0, and the
        // invalidate starts the redraw chain that onDraw keeps going.
        startTime = SystemClock.uptimeMillis();
        lastLoop = 0L;
        postInvalidateOnAnimation();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // Row 3 is where the highlight sweeps and the scribble box starts; row 9 holds the last
        // bar, which sets the box's landing height.
        float textBaseline = rowY(3);
        float lastRowY = rowY(9);

        // the animation loops every 6 s and reports each finished loop once
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // Elapsed 13500 gives loop 2 and t = 1500; if several boundaries pass between frames the
        // callback still fires only once.
        long loop = elapsed / 6000L;
        if (loop > lastLoop) {
            lastLoop = loop;
            ResultProvider2 end = onLoopEnd;
            if (end != null) end.invoke();
        }
        float t = elapsed % 6000L;

        canvas.save();
        // The frame reaches y = 760 while the view is only 700 units tall, so the clip cuts off
        // its bottom.
        canvas.clipRect(0f, 0f, getWidth(), getHeight());

        // phone frame, page and bottom toolbar
        fillPaint.setColor(0xFF1F2321);
        // Dark frame first, then the white page inset by 20 units, then the toolbar panel from y =
        // 568 with a 2-unit divider on top; later drawing paints over these.
        rect.set(200f * scale, 36f * scale, 800f * scale, 760f * scale);
        {
            float r = 44f * scale;
            canvas.drawRoundRect(rect, r, r, fillPaint);
        }
        fillPaint.setColor(-1);
        rect.set(220f * scale, 56f * scale, 780f * scale, 760f * scale);
        {
            float r = 30f * scale;
            canvas.drawRoundRect(rect, r, r, fillPaint);
        }
        fillPaint.setColor(0xFFF7F8F8);
        rect.set(220f * scale, 568f * scale, 780f * scale, 760f * scale);
        canvas.drawRect(rect, fillPaint);
        fillPaint.setColor(0xFFE3EAE7);
        canvas.drawRect(220f * scale, 568f * scale, 780f * scale, 570f * scale, fillPaint);

        EditPoint pos = designSize;
        boolean pressed = false;
        switch (mode) {
            case ANNOTATE: {
                drawRowBar(canvas, 260f, 0, 0xFF8E9894);
                for (int i = 0; i < 7; i++) {
                    drawRowBar(canvas, annotateRowWidths[i], i + 1, 0xFFD9DFDC);
                }
                drawRowBar(canvas, 120f, 9, 0xFF8E9894);
                drawStroke(canvas, 412f, lastRowY + 10f, 682f, lastRowY + 10f, 0xFF6F7975, 3f);

                // The scribble button gets a red outline while the hand presses it, from 900 to
                // 1400 ms.
                boolean addHeld = 900f <= t && t <= 1400f;

                // "add" button with a dashed border and a plus sign
                fillPaint.setColor(0xFFEEF2F0);
                rect.set(262f * scale, 586f * scale, 362f * scale, 670f * scale);
                canvas.drawRoundRect(rect, 12f * scale, 12f * scale, fillPaint);
                dashPaint.setColor(0xFFB9C3BF);
                canvas.drawRoundRect(rect, 12f * scale, 12f * scale, dashPaint);
                drawStroke(canvas, 312f, 608f, 312f, 636f, primaryColor, 5f);
                drawStroke(canvas, 298f, 622f, 326f, 622f, primaryColor, 5f);

                // scribble button
                fillPaint.setColor(0xFFEEF2F0);
                rect.set(384f * scale, 586f * scale, 554f * scale, 670f * scale);
                canvas.drawRoundRect(rect, 12f * scale, 12f * scale, fillPaint);
                if (addHeld) {
                    strokePaint.setColor(primaryColor);
                    strokePaint.setStrokeWidth(4f * scale);
                    canvas.drawRoundRect(rect, 12f * scale, 12f * scale, strokePaint);
                }
                // Toolbar icon: the scribble shape centred in its button at 0.62 size.
                drawTrail(canvas, 469f, 628f, 0.62f, 1f);

                // the placed scribble fades in, is dragged down, then resized by its handle
                float fadeIn = progress(t, 1100f, 1400f);
                EditPoint boxStart = new EditPoint(500f, textBaseline);
                // landY is 484, 18 units above the last row, so the box moves from (500, 238) to
                // (562, 484) between 2050 and 3000 ms.
                float landY = lastRowY - 18f;
                EditPoint boxEnd = new EditPoint(562f, landY);
                EditPoint boxPos = lerpPoint(boxStart, boxEnd, easeInOutCubic(progress(t, 2050f, 3000f)));
                float boxY = boxPos.y;
                float boxX = boxPos.x;
                // The resize factor rises from 1 to 1.35 between 3700 and 4500 ms and then holds,
                // so the scribble keeps its larger size until the loop restarts.
                float grow = easeInOutCubic(progress(t, 3700f, 4500f)) * 0.35f + 1f;

                if (t >= 1100f) {
                    // Scale grows from 0.7 to 1 during the fade-in and is then multiplied by grow,
                    // ending at 1.35.
                    float trailScale = (easeInOutCubic(fadeIn) * 0.3f + 0.7f) * grow;
                    drawTrail(canvas, boxPos.x, boxPos.y, trailScale, fadeIn);
                    // The frame and handle vanish from 4800 ms while the scribble itself stays.
                    if (t < 4800f) {
                        // At scale 1 the half-sizes are 122 by 57; the handle sits on the
                        // bottom-right corner as a red disc with a white centre.
                        float boxHalfW = 110f * trailScale + 12f;
                        float boxHalfH = trailScale * 45f + 12f;
                        float dotCx = boxX + boxHalfW;
                        float dotCy = boxY + boxHalfH;
                        rect.set((boxX - boxHalfW) * scale, (boxY - boxHalfH) * scale,
                                dotCx * scale, dotCy * scale);
                        dashPaint.setColor(primaryColor);
                        canvas.drawRect(rect, dashPaint);
                        fillPaint.setColor(primaryColor);
                        canvas.drawCircle(dotCx * scale, dotCy * scale, 13f * scale, fillPaint);
                        fillPaint.setColor(-1);
                        canvas.drawCircle(dotCx * scale, dotCy * scale, 5f * scale, fillPaint);
                    }
                }

                // hand: rest -> add button -> scribble -> drag -> resize handle -> rest
                EditPoint addButton = new EditPoint(469f, 628f);
                // These are that corner at scale 1 and at 1.35 (562 + 160.5 = 722.5, 484 + 72.75),
                // so the dragging hand stays on the handle while the box grows.
                EditPoint handleStart = new EditPoint(684f, landY + 45f + 12f);
                EditPoint handleEnd = new EditPoint(722.5f, landY + 60.75f + 12f);
                // addButton is the centre of the scribble button, (469, 628), not of the plus
                // button; before 300 ms and from 5400 ms the hand rests at designSize.
                if (t >= 300f) {
                    if (t < 900f) {
                        pos = lerpPoint(designSize, addButton, easeInOutCubic(progress(t, 300f, 900f)));
                    } else if (t < 1150f) {
                        // Pressed until 1100 ms, then released for 50 ms before moving on.
                        pressed = t < 1100f;
                        pos = addButton;
                    } else if (t < 1900f) {
                        pos = lerpPoint(addButton, boxStart, easeInOutCubic(progress(t, 1150f, 1900f)));
                    } else if (t < 2050f) {
                        pos = boxStart;
                        pressed = true;
                    } else if (t < 3000f) {
                        // While dragging, the hand follows the box centre exactly.
                        pos = boxPos;
                        pressed = true;
                    } else if (t < 3150f) {
                        pos = boxEnd;
                    } else if (t < 3600f) {
                        pos = lerpPoint(boxEnd, handleStart, easeInOutCubic(progress(t, 3150f, 3600f)));
                    } else if (t < 3700f) {
                        pos = handleStart;
                        pressed = true;
                    } else if (t < 4500f) {
                        pos = lerpPoint(handleStart, handleEnd, easeInOutCubic(progress(t, 3700f, 4500f)));
                        pressed = true;
                    } else if (t < 4800f) {
                        pos = handleEnd;
                    } else if (t < 5400f) {
                        pos = lerpPoint(handleEnd, designSize, easeInOutCubic(progress(t, 4800f, 5400f)));
                    }
                }

                drawHand(canvas, pos, pressed);
                break;
            }
            default: {
                // highlight sweeping over a text row
                float sweep = progress(t, 1100f, 2300f);
                // The yellow band grows from x = 256 to 592 between 1100 and 2300 ms, 34 units
                // tall around row 3, and is drawn before the bars so they paint over it.
                if (sweep > 0f) {
                    fillPaint.setColor(0xFFFFEB6B);
                    rect.set(256f * scale, (textBaseline - 17f) * scale,
                            (256f + 336f * sweep) * scale, (textBaseline + 17f) * scale);
                    canvas.drawRoundRect(rect, 4f * scale, 4f * scale, fillPaint);
                }

                drawRowBar(canvas, 230f, 0, 0xFF8E9894);
                for (int i = 0; i < 9; i++) {
                    drawRowBar(canvas, formRowWidths[i], i + 1, 0xFFD9DFDC);
                }

                // The highlighter slot is tinted from 1100 to 3200 ms and the pen slot from 3200
                // ms on, when the pen also turns red; both hold exactly at 3200.
                boolean formHold = t >= 3200f;
                boolean formActive = 1100f <= t && t <= 3200f;

                // highlighter tool
                float txtCtrlX = slotPoint(0).x;
                if (formActive) {
                    fillPaint.setColor(0xFFFCE9E7);
                    rect.set((txtCtrlX - 42f) * scale, 590f * scale, (txtCtrlX + 42f) * scale, 658f * scale);
                    canvas.drawRoundRect(rect, 14f * scale, 14f * scale, fillPaint);
                }
                fillPaint.setColor(0xFFFFD43B);
                rect.set((txtCtrlX - 14f) * scale, 618f * scale, (txtCtrlX + 14f) * scale, 638f * scale);
                float radius = 3f * scale;
                canvas.drawRoundRect(rect, radius, radius, fillPaint);
                // A dark nib stroke over the yellow block forms the highlighter icon.
                drawStroke(canvas, txtCtrlX - 12f, 610f, txtCtrlX + 8f, 622f, 0xFF171D1B, 5f);

                // underline tool
                float cNibPath = slotPoint(1).x;
                // The shared path is rebuilt here for the underline icon, so any later user must
                // reset it first.
                path.reset();
                path.moveTo((cNibPath - 10f) * scale, 608f * scale);
                path.lineTo((cNibPath - 10f) * scale, 626f * scale);
                path.quadTo(cNibPath * scale, 636f * scale, (cNibPath + 10f) * scale, 626f * scale);
                path.lineTo((cNibPath + 10f) * scale, 608f * scale);
                strokePaint.setColor(0xFF171D1B);
                strokePaint.setStrokeWidth(5f * scale);
                canvas.drawPath(path, strokePaint);
                drawStroke(canvas, cNibPath - 14f, 642f, cNibPath + 14f, 642f, 0xFF171D1B, 5f);

                // pen tool
                float sg5X = slotPoint(2).x;
                if (formHold) {
                    fillPaint.setColor(0xFFFCE9E7);
                    rect.set((sg5X - 42f) * scale, 590f * scale, (sg5X + 42f) * scale, 658f * scale);
                    canvas.drawRoundRect(rect, 14f * scale, 14f * scale, fillPaint);
                }
                int signColor = formHold ? primaryColor : 0xFF171D1B;
                drawStroke(canvas, sg5X - 14f, 638f, sg5X + 12f, 612f, signColor, 7f);
                drawStroke(canvas, sg5X - 16f, 642f, sg5X - 12f, 638f, signColor, 5f);

                // eraser tool
                float sg4X = slotPoint(3).x;
                fillPaint.setColor(0xFF171D1B);
                rect.set((sg4X - 14f) * scale, 616f * scale, (sg4X + 14f) * scale, 634f * scale);
                // The save/restore pair limits the -35 degree rotation about the icon centre to
                // the eraser outline alone.
                canvas.save();
                canvas.rotate(-35f, sg4X * scale, 624f * scale);
                strokePaint.setColor(0xFF171D1B);
                strokePaint.setStrokeWidth(4f * scale);
                float r1 = 4f * scale;
                canvas.drawRoundRect(rect, r1, r1, strokePaint);
                canvas.restore();

                // signature drawn progressively along its path
                float g14 = progress(t, 3600f, 4700f);
                PathMeasure g = pathMeasure;
                float[] points = signaturePoints;
                // From 3600 ms the four quadratic segments are rebuilt into path, measured, and
                // only the first g14 fraction of their length copied into scratchPath, so the
                // signature appears to be written; from 4700 ms it is drawn whole.
                if (g14 > 0f) {
                    path.reset();
                    path.moveTo(points[0] * scale, points[1] * scale);
                    for (int i = 2; i + 3 < points.length; i += 4) {
                        path.quadTo(points[i] * scale, points[i + 1] * scale,
                                points[i + 2] * scale, points[i + 3] * scale);
                    }
                    g.setPath(path, false);
                    Path out = scratchPath;
                    out.reset();
                    g.getSegment(0f, g.getLength() * g14, out, true);
                    strokePaint.setColor(primaryColor);
                    strokePaint.setStrokeWidth(6f * scale);
                    canvas.drawPath(out, strokePaint);
                }

                // hand: rest -> highlight sweep -> pen tool -> signature -> rest
                EditPoint pC11 = new EditPoint(266f, textBaseline);
                EditPoint pC12 = new EditPoint(592f, textBaseline);
                // The pen button is slot 2 at (530, 624); pC5 is the signature's last end point,
                // (640, 465).
                EditPoint pC21 = slotPoint(2);
                float signStartX = points[0];
                float signStartY = points[1];
                EditPoint pC5 = new EditPoint(points[16], points[17]);

                if (t >= 300f) {
                    if (t < 900f) {
                        pos = lerpPoint(designSize, pC11, easeInOutCubic(progress(t, 300f, 900f)));
                    } else if (t < 1100f) {
                        pos = pC11;
                        pressed = true;
                    } else if (t < 2300f) {
                        pos = lerpPoint(pC11, pC12, easeInOutCubic(progress(t, 1100f, 2300f)));
                        pressed = true;
                    } else if (t < 2500f) {
                        pos = pC12;
                    } else if (t < 3050f) {
                        pos = lerpPoint(pC12, pC21, easeInOutCubic(progress(t, 2500f, 3050f)));
                    } else if (t < 3300f) {
                        // A 150 ms tap on the pen button, with 50 ms unpressed before and after.
                        pressed = 3100f <= t && t <= 3250f;
                        pos = pC21;
                    } else if (t < 3600f) {
                        // From 3300 to 3600 ms the hand travels between the pen button and the
                        // signature's first point (300, 470).
                        float draw = easeInOutCubic(progress(t, 3300f, 3600f));
                        pos = new EditPoint(Arguments.lerp(signStartX, pC21.x, draw, pC21.x),
                                Arguments.lerp(signStartY, 624f, draw, 624f));
                    } else if (t < 4700f) {
                        // Relies on path still holding the signature built above in this frame;
                        // the tangent is not needed, so null is passed.
                        g.setPath(path, false);
                        float[] strokePos = new float[2];
                        float length = g.getLength();
                        g.getPosTan(RangeUtils.coerceInFloat(g14, 0f, 1f) * length, strokePos, null);
                        // getPosTan returns pixels, so dividing by scale goes back to design units
                        // before drawHand scales again.
                        pos = new EditPoint(strokePos[0] / scale, strokePos[1] / scale);
                        pressed = true;
                    } else if (t < 4900f) {
                        pos = pC5;
                    } else if (t < 5500f) {
                        pos = lerpPoint(pC5, designSize, easeInOutCubic(progress(t, 4900f, 5500f)));
                    }
                }

                drawHand(canvas, pos, pressed);
                break;
            }
        }

        canvas.restore();

        // The next frame is requested only while the view is shown; onVisibilityChanged restarts
        // the chain.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is 70% of the given width, so 1000 px wide gives 700 px and the design space
        // keeps one shape; the spec modes are not consulted.
        setMeasuredDimension(width, DescriptorKind.roundToInt(width * 700f / 1000f));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A 500 px wide view gives scale 0.5, a 1.5 px dash stroke, 5 px dashes and 3.5 px gaps.
        scale = w / 1000f;
        dashPaint.setStrokeWidth(scale * 3f);
        float[] dash = {10f * scale, scale * 7f};
        dashPaint.setPathEffect(new DashPathEffect(dash, 0f));
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Restarts the frame loop that onDraw stops when not shown; startTime is kept, so the demo
        // resumes wherever the clock now is.
        if (visibility == View.VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    public final void setMode(@NonNull EditTool2 tool) {
        this.mode = tool;
        // Switching scenes resets the clock and the loop count, so the new demo starts at t = 0.
        startTime = SystemClock.uptimeMillis();
        lastLoop = 0L;
        postInvalidateOnAnimation();
    }

    public final void setOnLoopEnd(@Nullable ResultProvider2 onLoopEnd) {
        this.onLoopEnd = onLoopEnd;
    }
}
