/*
 * Plays a looping 4.2-second scanning demo. A page photo is warped onto a four-corner quad over a
 * desk photo. The page tilts between two fixed corner sets, gets an accent-colored highlight, and
 * then a beam sweeps down it. All corners are in the desk image's 1352 by 800 space. They are
 * mapped into the view with the same center-crop scale and offsets as the desk, so the page stays
 * aligned with the desk. Both bitmaps are loaded on attach and recycled on detach, and onDraw
 * draws nothing until both exist. The clock restarts on attach and whenever the view becomes
 * visible.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppHelpers;
import unnamed.Arguments;
import unnamed.DescriptorKind;
import unnamed.StreamCloser;

public final class ScanHowToAnimationView extends View {

    /**
     * Corners are x,y pairs ordered top-left, top-right, bottom-right, bottom-left. This order
     * must match sourceCorners for setPolyToPoly.
     */
    public static final float[] startQuad;
    public static final float[] endQuad;
    public final int accentColor;
    public final float density;
    public final Paint bitmapPaint;
    public final Paint shadowPaint;
    public final Paint glowFillPaint;
    public final Paint glowStrokePaint;
    public final Paint edgePaint;
    public final Paint beamPaint;
    public final Path clipPath;
    public final Path quadPath;
    public final Matrix pageMatrix;
    public final Matrix deskMatrix;
    public final RectF bounds;
    /**
     * currentQuad and sourceCorners are reused buffers, so per-frame drawing allocates no arrays.
     */
    public final float[] currentQuad;
    public final float[] sourceCorners;
    public final float cornerRadius;
    /**
     * Null until attached, and null again if the asset cannot be opened or decoded.
     */
    public Bitmap deskBitmap;
    public Bitmap pageBitmap;
    public long startTimeMillis;

    static {
        // Page corners in desk image coordinates (1352 x 800)
        startQuad = new float[]{
                410.0f, 56.0f,
                942.0f, 56.0f,
                942.0f, 744.0f,
                410.0f, 744.0f
        };
        // The tilted, skewed page pose the animation moves toward, in the same corner order.
        endQuad = new float[]{
                470.0f, 92.0f,
                900.0f, 150.0f,
                838.0f, 772.0f,
                392.0f, 716.0f
        };
    }

    public ScanHowToAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.accentColor = context.getColor(R.color.doksy_primary_red);
        this.density = getResources().getDisplayMetrics().density;
        // Flags 3 combine anti-aliasing and bitmap filtering, which smooths scaled and warped
        // bitmaps.
        this.bitmapPaint = new Paint(3);
        this.shadowPaint = new Paint(1);
        // ARGB 0x66000000 is black at 40% alpha, used for the page's drop shadow.
        this.shadowPaint.setColor(1711276032);
        this.glowFillPaint = new Paint(1);
        this.glowFillPaint.setStyle(Paint.Style.FILL);
        this.glowStrokePaint = new Paint(1);
        this.glowStrokePaint.setStyle(Paint.Style.STROKE);
        this.glowStrokePaint.setStrokeWidth(this.density * 2.5f);
        this.glowStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.edgePaint = new Paint(1);
        this.edgePaint.setStrokeWidth(this.density * 2.5f);
        this.beamPaint = new Paint();
        this.cornerRadius = this.density * 12.0f;
        this.clipPath = new Path();
        this.quadPath = new Path();
        this.pageMatrix = new Matrix();
        this.deskMatrix = new Matrix();
        this.bounds = new RectF();
        this.currentQuad = new float[8];
        this.sourceCorners = new float[8];
    }

    // Scales the alpha of baseColor by multiplier, clamped to [0, 1]
    public static int withAlpha(float multiplier, int baseColor) {
        float clamped = AppHelpers.coerceInFloat(multiplier, 0.0f, 1.0f);
        int baseAlpha = baseColor >>> 24;
        int newAlpha = DescriptorKind.roundToInt(baseAlpha * clamped);
        return (newAlpha << 24) | (baseColor & 0xffffff);
    }

    /**
     * inSampleSize 2 decodes the page at half width and half height. Any Exception while opening
     * or decoding returns null, which leaves onDraw drawing nothing.
     */
    public final Bitmap loadAssetBitmap(int inSampleSize, String assetPath) {
        try {
            InputStream input = getContext().getAssets().open(assetPath);
            Bitmap bitmap;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = inSampleSize;
                bitmap = BitmapFactory.decodeStream(input, null, options);
            } catch (Throwable th) {
                // The stream is closed before the throwable is rethrown. Only Exceptions are
                // turned into null by the outer handler, so Errors propagate.
                StreamCloser.closeFinally(input, th);
                throw th;
            }
            StreamCloser.closeFinally(input, null);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null checks let a reattach reload the bitmaps, because detach recycles them and
        // clears these fields.
        if (this.deskBitmap == null) {
            this.deskBitmap = loadAssetBitmap(1, "scan_demo/desk.jpg");
        }
        if (this.pageBitmap == null) {
            this.pageBitmap = loadAssetBitmap(2, "scan_demo/page.jpg");
        }
        this.startTimeMillis = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Bitmap bitmap = this.deskBitmap;
        if (bitmap != null) {
            // Recycling frees pixel memory. Nulling the fields afterwards stops onDraw from ever
            // touching a recycled bitmap.
            bitmap.recycle();
        }
        Bitmap bitmap2 = this.pageBitmap;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
        this.deskBitmap = null;
        this.pageBitmap = null;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        changedView.getClass();
        super.onVisibilityChanged(changedView, visibility);
        // 0 is VISIBLE. Restarting the clock makes the demo begin again from the straight page.
        if (visibility == 0) {
            this.startTimeMillis = SystemClock.uptimeMillis();
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float previousAlpha;
        canvas.getClass();
        float viewW = getWidth();
        float viewH = getHeight();
        Bitmap desk = this.deskBitmap;
        if (desk == null)
            return;
        Bitmap page = this.pageBitmap;
        if (page == null)
            return;
        // The position within one 4200 ms cycle, which drives every phase below.
        long elapsed = (SystemClock.uptimeMillis() - this.startTimeMillis) % 4200;
        Path path = this.clipPath;
        path.reset();
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, viewW, viewH);
        path.addRoundRect(rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        canvas.save();
        // Everything drawn until the final restore is clipped to the rounded rectangle.
        canvas.clipPath(path);
        // Center-crop the desk image into the view
        float scale = Math.max(viewW / 1352.0f, viewH / 800.0f);
        float deskDrawW = 1352.0f * scale;
        float deskDrawH = 800.0f * scale;
        // The bitmap's pixel size may differ from the 1352x800 design space. These factors map its
        // pixels onto the drawn size.
        float deskScaleX = deskDrawW / desk.getWidth();
        float deskScaleY = deskDrawH / desk.getHeight();
        Matrix deskM = this.deskMatrix;
        deskM.setScale(deskScaleX, deskScaleY);
        float offsetX = (viewW - deskDrawW) / 2.0f;
        float offsetY = (viewH - deskDrawH) / 2.0f;
        deskM.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(desk, deskM, this.bitmapPaint);
        // Smoothstep in and out between the straight and the tilted page
        float progress;
        // Timeline: straight until 200 ms, easing into the tilt until 450 ms, held until 1550 ms,
        // easing back until 1800 ms, then straight. Example: at 325 ms, t is 0.5 and progress is
        // 0.5.
        if (elapsed < 200) {
            progress = 0.0f;
        } else if (elapsed < 450) {
            float t = AppHelpers.coerceInFloat((elapsed - 200) / 250.0f, 0.0f, 1.0f);
            progress = t * t * (3.0f - 2.0f * t);
        } else if (elapsed < 1550) {
            progress = 1.0f;
        } else if (elapsed < 1800) {
            float t = AppHelpers.coerceInFloat((elapsed - 1550) / 250.0f, 0.0f, 1.0f);
            progress = 1.0f - t * t * (3.0f - 2.0f * t);
        } else {
            progress = 0.0f;
        }
        float[] current = this.currentQuad;
        for (int i = 0; i < 8; i++) {
            float endVal = endQuad[i];
            float startVal = startQuad[i];
            // Each value is mapped into the view with the desk's scale and offsets, x at even
            // indexes and y at odd ones.
            float v = Arguments.interpolate(endVal, startVal, progress, startVal);
            float scaled = v * scale;
            if (i % 2 == 0) {
                current[i] = scaled + offsetX;
            } else {
                current[i] = scaled + offsetY;
            }
        }
        Path quad = this.quadPath;
        quad.reset();
        quad.moveTo(current[0], current[1]);
        quad.lineTo(current[2], current[3]);
        quad.lineTo(current[4], current[5]);
        quad.lineTo(current[6], current[7]);
        quad.close();
        canvas.save();
        // The shadow is shifted 3dp right and 5dp down. It is drawn before the page so the page
        // covers most of it.
        canvas.translate(this.density * 3.0f, this.density * 5.0f);
        canvas.drawPath(quad, this.shadowPaint);
        canvas.restore();
        float[] sc = this.sourceCorners;
        sc[0] = 0.0f;
        sc[1] = 0.0f;
        sc[2] = page.getWidth();
        sc[3] = 0.0f;
        sc[4] = page.getWidth();
        sc[5] = page.getHeight();
        sc[6] = 0.0f;
        sc[7] = page.getHeight();
        Matrix pageM = this.pageMatrix;
        // This maps the page bitmap's four corners onto the quad, warping the page into
        // perspective. It depends on both arrays using the same corner order.
        pageM.setPolyToPoly(sc, 0, current, 0, 4);
        canvas.drawBitmap(page, pageM, this.bitmapPaint);
        // The highlight fades in over 600 to 750 ms, stays full until 1550 ms, and fades out with
        // the tilt by 1800 ms. Example: 675 ms gives 0.5, so the fill uses 0.15 of the accent's
        // alpha.
        if (elapsed < 600) {
            previousAlpha = 0.0f;
        } else if (elapsed < 750) {
            previousAlpha = (elapsed - 600) / 150.0f;
        } else if (elapsed < 1550) {
            previousAlpha = 1.0f;
        } else if (elapsed < 1800) {
            previousAlpha = 1.0f - (elapsed - 1550) / 250.0f;
        } else {
            previousAlpha = 0.0f;
        }
        int accent = this.accentColor;
        if (previousAlpha > 0.0f) {
            int fillColor = withAlpha(0.3f * previousAlpha, accent);
            Paint fillPaint = this.glowFillPaint;
            fillPaint.setColor(fillColor);
            int strokeColor = withAlpha(previousAlpha, accent);
            Paint strokePaint = this.glowStrokePaint;
            strokePaint.setColor(strokeColor);
            canvas.drawPath(quad, fillPaint);
            canvas.drawPath(quad, strokePaint);
        }
        // Scan beam sweeping down the page
        if (2250 <= elapsed && elapsed < 3300) {
            float tlY = current[1];
            float blY = current[5];
            float beamY = tlY + (blY - tlY) * ((elapsed - 2250) / 1050.0f);
            // The band trails above the line by 22% of the page height and fades from transparent
            // to 28% alpha at the line.
            float bandTop = beamY - (blY - tlY) * 0.22f;
            canvas.save();
            // Clipping to the quad keeps the trailing band from spilling above the page's top edge
            // early in the sweep.
            canvas.clipPath(quad);
            LinearGradient shader = new LinearGradient(
                    0.0f, bandTop,
                    0.0f, beamY,
                    withAlpha(0.0f, accent),
                    withAlpha(0.28f, accent),
                    Shader.TileMode.CLAMP
            );
            Paint beam = this.beamPaint;
            beam.setShader(shader);
            // Index 6 is the bottom-left x and index 2 is the top-right x. On the straight page
            // these are its left and right edges.
            canvas.drawRect(current[6], bandTop, current[2], beamY, beam);
            Paint edge = this.edgePaint;
            edge.setColor(accent);
            canvas.drawLine(current[6], beamY, current[2], beamY, edge);
            canvas.restore();
        }
        // This pairs with the first save and removes the rounded-corner clip.
        canvas.restore();
        // The frame loop stops when hidden or detached. onVisibilityChanged and onAttachedToWindow
        // restart it.
        if (isShown() && isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores heightMeasureSpec and follows width. Example: width 676 gives height 400,
        // close to the desk image's 1352:800 ratio.
        int h = DescriptorKind.roundToInt(w / 1.69f);
        setMeasuredDimension(w, h);
    }
}
