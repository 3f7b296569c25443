/*
 * Drawable image element whose kind is always "image"; setTransform stores the given Matrix in
 * rightEdge, beside a label and four Border fields.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends BaseElement implements Drawable2 {
   public String label;
   public Matrix rightEdge;
   public Border bottomEdge;
   public Border topEdge;
   public Border border;
   public Border leftEdge;

   @Override
   public final void setTransform(Matrix matrix) {
      this.rightEdge = matrix;
   }

   @Override
   public final String getKind() {
      return "image";
   }
}
