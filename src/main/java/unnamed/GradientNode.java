/*
 * Node holding a label, two ByteFlagValue points, five handle shapes and a transform, with a deep
 * copy operation. copy duplicates each nested object and keeps nulls as null. It then calls
 * copyFrom to bring over the state held by the ContentHolder2 parent. clone goes through the same
 * path.
 */
package unnamed;

public class GradientNode extends ContentHolder2 {
   public String label;
   public ByteFlagValue startPoint;
   public ByteFlagValue endPoint;
   public HandleShape leftHandle;
   public HandleShape rightHandle;
   public HandleShape topHandle;
   public HandleShape bottomHandle;
   public HandleShape centerHandle;
   public TransformNode transform;

   @Override
   public final GradientNode copy() {
      GradientNode clone = new GradientNode();
      // The label String is shared rather than copied, which is harmless because Java strings are
      // immutable.
      clone.label = this.label;
      clone.startPoint = this.startPoint != null ? this.startPoint.duplicate() : null;
      clone.endPoint = this.endPoint != null ? this.endPoint.duplicate() : null;
      clone.leftHandle = this.leftHandle != null ? this.leftHandle.copy() : null;
      clone.rightHandle = this.rightHandle != null ? this.rightHandle.copy() : null;
      clone.topHandle = this.topHandle != null ? this.topHandle.copy() : null;
      clone.bottomHandle = this.bottomHandle != null ? this.bottomHandle.copy() : null;
      clone.centerHandle = this.centerHandle != null ? this.centerHandle.copy() : null;
      clone.transform = this.transform != null ? this.transform.copy() : null;
      // This runs after the subclass fields are set; anything copyFrom itself assigns is left as
      // copyFrom sets it.
      clone.copyFrom(this);
      return clone;
   }

   @Override
   public final Object clone() {
      return this.copy();
   }
}
