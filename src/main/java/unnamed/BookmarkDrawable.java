/*
 * Draws one frame of a bookmark pop animation chosen by the progress field: a ring that expands
 * and fades, a burst of eight particles, and the tinted icon scaling in with an overshoot. The
 * constructor fixes the center, size, paints and particle layout. draw only reads progress and
 * reuses its paints and path, so the owner advances progress and redraws. The ring ends at
 * progress 0.5, the icon settles at 0.6 and the last particle is gone near 0.985.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class BookmarkDrawable extends Drawable {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final Drawable icon;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Path path;
    public final OvershootInterpolator interpolator;
    public final ArrayList particles;
    public float progress;

    public BookmarkDrawable(Context context, float cx, float cy, float size, int baseColor, int highlightColor) {
        this.centerX = cx;
        this.centerY = cy;
        this.radius = size;

        // Mutating before tinting keeps the tint on this copy, so other users of the same drawable
        // resource are not affected.
        Drawable drawable = context.getDrawable(R.drawable.ic_doksy_bookmark_fill);
        Drawable mutated = drawable.mutate();
        mutated.setTint(baseColor);
        this.icon = mutated;

        Paint stroke = new Paint(1);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(baseColor);
        this.strokePaint = stroke;

        Paint fill = new Paint(1);
        fill.setStyle(Paint.Style.FILL);
        this.fillPaint = fill;

        this.path = new Path();
        this.interpolator = new OvershootInterpolator(3.0f);

        // Even indices become large highlight-colored stars and odd ones small base-colored
        // circles. Angles step 45 degrees from straight up, nudged by -9 or +7. Indices 0, 3 and 6
        // fly 10 percent farther, and delays cycle through 0, 0.035, 0.07 and 0.105. For i = 3:
        // angle 52 degrees, distance 1.045 × size, particle size 0.09 × size, delay 0.105.
        int count = 8;
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            boolean isBig = i % 2 == 0;
            float jitter = isBig ? -9.0f : 7.0f;
            float angle = (float) Math.toRadians((i * 45.0f) - 90.0f + jitter);
            float dist = size * (isBig ? 1.15f : 0.95f) * (i % 3 == 0 ? 1.1f : 1.0f);
            float particleSize = (isBig ? 0.2f : 0.09f) * size;
            float delay = (i % 4) * 0.035f;
            int color = isBig ? highlightColor : baseColor;
            list.add(new BookmarkParticle(angle, dist, particleSize, delay, color, isBig));
        }
        this.particles = list;
    }

    @Override
    public final void draw(Canvas canvas) {
        float p = this.progress;
        // The ring uses the first half of progress with a cubic ease-out. Its radius grows from
        // 0.45 to 1.2 times radius, the stroke thins from 0.16 × radius + 1 to 1, and alpha drops
        // from 229 to 0. At progress 0.25, eased is 0.875, giving a ring radius of about 1.106 ×
        // radius and alpha 114.
        float ringProgress = AppHelpers.coerceInFloat(p / 0.5f, 0.0f, 1.0f);
        float cy = this.centerY;
        float cx = this.centerX;
        float radius = this.radius;

        if (!(ringProgress >= 1.0f)) {
            float remaining = 1.0f - ringProgress;
            float eased = 1.0f - (remaining * remaining * remaining);
            float burstValue = 1.0f - eased;
            this.strokePaint.setStrokeWidth((burstValue * (0.16f * radius)) + 1.0f);
            this.strokePaint.setAlpha((int) (remaining * 229.5f));
            canvas.drawCircle(cx, cy, radius * ((0.75f * eased) + 0.45f), this.strokePaint);
        }

        Iterator it = this.particles.iterator();
        while (it.hasNext()) {
            BookmarkParticle particle = (BookmarkParticle) it.next();
            float delay = particle.delay;
            float dist = particle.radius;
            float angle = particle.angle;
            // A particle starts at progress 0.08 plus its delay and lives for 0.8 of progress; it
            // is skipped outside that open window.
            float localT = AppHelpers.coerceInFloat((p - 0.08f - delay) / 0.8f, 0.0f, 1.0f);

            if (!(localT <= 0.0f) && !(localT >= 1.0f)) {
                float remaining = 1.0f - localT;
                float burstEase = 1.0f - (remaining * remaining * remaining);
                // Distance eases from 30 to 100 percent of travel. Over the last 45 percent of
                // life a smoothstep fade drops alpha to 0, while size shrinks to 60 percent.
                float dist01 = (burstEase * 0.7f) + 0.3f;
                float px = cx + (((float) Math.cos(angle)) * dist * dist01);
                float py = cy + (((float) Math.sin(angle)) * dist * dist01);
                float fadeT = AppHelpers.coerceInFloat((localT - 0.55f) / 0.45f, 0.0f, 1.0f);
                float fadeEase = fadeT * fadeT * (3.0f - (2.0f * fadeT));
                float size = particle.size * ((0.4f * remaining) + 0.6f);
                int tint = particle.tint;

                this.fillPaint.setColor(tint);
                this.fillPaint.setAlpha((int) (255.0f * (1.0f - fadeEase)));

                // The star has eight points, with tips at size and inner corners at 0.32 × size,
                // and spins up to 90 degrees; save and restore keep that transform off later
                // drawing.
                if (particle.isStar) {
                    canvas.save();
                    canvas.translate(px, py);
                    canvas.rotate(localT * 90.0f);
                    float spike = size * 0.32f;
                    this.path.rewind();
                    this.path.moveTo(0.0f, -size);
                    this.path.lineTo(spike, -spike);
                    this.path.lineTo(size, 0.0f);
                    this.path.lineTo(spike, spike);
                    this.path.lineTo(0.0f, size);
                    this.path.lineTo(-spike, spike);
                    this.path.lineTo(-size, 0.0f);
                    this.path.lineTo(-spike, -spike);
                    this.path.close();
                    canvas.drawPath(this.path, this.fillPaint);
                    canvas.restore();
                } else {
                    canvas.drawCircle(px, py, size, this.fillPaint);
                }
            }
        }

        // Over the first 0.6 of progress the icon side runs from 0.35 × radius through an
        // overshoot (tension 3) and ends at radius. It stays centered and is rounded to
        // whole-pixel bounds.
        float popIn = AppHelpers.coerceInFloat(p / 0.6f, 0.0f, 1.0f);
        float scale = ((this.interpolator.getInterpolation(popIn) * 0.65f) + 0.35f) * radius;
        float half = scale / 2.0f;

        int left = DescriptorKind.roundToInt(cx - half);
        int top = DescriptorKind.roundToInt(cy - half);
        int right = DescriptorKind.roundToInt(cx + half);
        int bottom = DescriptorKind.roundToInt(cy + half);

        this.icon.setBounds(left, top, right, bottom);
        this.icon.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which matches the partly transparent ring and particles.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }
}
