/*
 * A drawing pad that records finger strokes, keeps them for undo and redo, and redraws them as
 * smoothed paths. While the finger moves, points collect as boxed Floats in currentStroke, thinned
 * by a minimum spacing of one density unit. On lift the stroke is frozen into a float array of x,y
 * pairs, appended to strokes, and the redo stack is cleared. getCanUndo and getCanRedo report
 * whether strokes and redoStack are non-empty. When the view is resized, every stored stroke in
 * both lists is rescaled so the drawing keeps its proportions.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionExt;
import unnamed.CollectionUtils2;
import unnamed.FieldMath;
import unnamed.ResultProvider2;

public final class SignaturePadView extends View {
   /**
    * A single Paint is reused for every stroke, and onDraw resets its color and width before each
    * pass.
    */
   public final Paint paint;
   public ResultProvider2 onDrawingStarted;
   public ResultProvider2 onChanged;
   public int color;
   public float thickness;
   /**
    * Screen density serves as the minimum spacing between recorded points and also scales the
    * stroke thickness when drawing.
    */
   public final float density;
   // finished strokes, each a flat float[] of x,y pairs
   public final ArrayList strokes;
   /**
    * Holds strokes in the same float-array form as strokes, so resizing scales both lists alike.
    */
   public final ArrayList redoStack;
   /**
    * Alternating x and y Floats of the stroke in progress; null whenever no finger is down.
    */
   public ArrayList currentStroke;

   public SignaturePadView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.color = -16777216;
      this.thickness = 16.0F;
      this.density = this.getResources().getDisplayMetrics().density;
      this.strokes = new ArrayList();
      this.redoStack = new ArrayList();
      Paint strokePaint = new Paint(1);
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setStrokeCap(Paint.Cap.ROUND);
      strokePaint.setStrokeJoin(Paint.Join.ROUND);
      this.paint = strokePaint;
   }

   public final int getColor() {
      return this.color;
   }

   public final float getThickness() {
      return this.thickness;
   }

   public final boolean getCanUndo() {
      return !this.strokes.isEmpty();
   }

   public final boolean getCanRedo() {
      return !this.redoStack.isEmpty();
   }

   public final ResultProvider2 getOnChanged() {
      return this.onChanged;
   }

   public final ResultProvider2 getOnDrawingStarted() {
      return this.onDrawingStarted;
   }

   public final void setColor(int value) {
      this.color = value;
      this.invalidate();
   }

   public final void setThickness(float value) {
      this.thickness = value;
      this.invalidate();
   }

   public final void setOnChanged(ResultProvider2 value) {
      this.onChanged = value;
   }

   public final void setOnDrawingStarted(ResultProvider2 value) {
      this.onDrawingStarted = value;
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // The first layout has an old size of zero, so it is skipped to avoid dividing by zero. For
      // example, growing from 400x200 to 800x200 gives sx = 2 and sy = 1, which doubles every x
      // and leaves every y unchanged.
      if (oldw > 0 && oldh > 0 && (w != oldw || h != oldh)) {
         float sx = (float)w / (float)oldw;
         float sy = (float)h / (float)oldh;
         Iterator lists = ((List<ArrayList>) CollectionUtils2.listOf(new ArrayList[]{this.strokes, this.redoStack})).iterator();

         while(lists.hasNext()) {
            Iterator strokeIterator = ((ArrayList)lists.next()).iterator();

            while(strokeIterator.hasNext()) {
               float[] pts = (float[])strokeIterator.next();

               // scale each x,y pair to the new size
               for(int i = 0; i + 1 < pts.length; i += 2) {
                  pts[i] *= sx;
                  pts[i + 1] *= sy;
               }
            }
         }

         this.invalidate();
      }

   }

   /**
    * Needs at least one x,y pair already in the list; onTouchEvent seeds it on ACTION_DOWN. At
    * density 2.75, a move of 2 px from the last point is dropped.
    */
   public final void addPoint(ArrayList points, float px, float py) {
      Object lastX = points.get(points.size() - 2);
      float dx = px - ((Number)lastX).floatValue();
      Object lastY = points.get(points.size() - 1);
      float d = (float) Math.hypot(dx, py - ((Number)lastY).floatValue());
      // skip points closer than one density unit to the previous one
      if (d < this.density) {
         return;
      }
      points.add(Float.valueOf(px));
      points.add(Float.valueOf(py));
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      switch (event.getActionMasked()) {
         // On ACTION_DOWN, the parent is told not to intercept touches so a scrolling container
         // cannot steal the stroke.
         case 0:
            ViewParent parent = this.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            this.currentStroke = CollectionUtils2.arrayListOf(new Float[]{event.getX(), event.getY()});
            ResultProvider2 startedCallback = this.onDrawingStarted;
            if (startedCallback != null) {
               startedCallback.invoke();
            }
            break;
         // On ACTION_UP, even a single-point tap is committed as a stroke. Committing any new
         // stroke invalidates redo, so redoStack is cleared before onChanged fires.
         case 1:
            ArrayList finished = this.currentStroke;
            if (finished != null) {
               float[] stroke = CollectionExt.toFloatArray(finished);
               this.strokes.add(stroke);
            }

            this.currentStroke = null;
            this.redoStack.clear();
            ResultProvider2 changedCallback = this.onChanged;
            if (changedCallback != null) {
               changedCallback.invoke();
            }
            break;
         // MotionEvent batches samples between move events, so the historical points are added in
         // order before the current one to keep fast strokes detailed.
         case 2:
            ArrayList current = this.currentStroke;
            if (current == null) {
               return true;
            }

            int history = event.getHistorySize();

            for(int i = 0; i < history; ++i) {
               this.addPoint(current, event.getHistoricalX(i), event.getHistoricalY(i));
            }

            this.addPoint(current, event.getX(), event.getY());
            break;
         // On cancel, the stroke is discarded without committing it or firing onChanged.
         case 3:
            this.currentStroke = null;
      }

      this.invalidate();
      return true;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // OR-ing with 0xFF000000 forces full alpha, so a translucent color still draws opaque.
      this.paint.setColor(this.color | -16777216);
      // The width is thickness × density × 0.3, with a floor of 1 px; for example, 16 × 2 × 0.3
      // gives 9.6 px.
      this.paint.setStrokeWidth(Math.max(1.0F, this.thickness * this.density * 0.3F));
      Iterator strokeIterator = this.strokes.iterator();

      while(strokeIterator.hasNext()) {
         float[] points = (float[])strokeIterator.next();
         Path strokePath = FieldMath.smoothPath(points, 1.0F);
         canvas.drawPath(strokePath, this.paint);
      }

      ArrayList current = this.currentStroke;
      if (current != null) {
         Path currentPath = FieldMath.smoothPath(CollectionExt.toFloatArray(current), 1.0F);
         canvas.drawPath(currentPath, this.paint);
      }

   }
}
