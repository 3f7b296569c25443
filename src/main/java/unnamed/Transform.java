/*
 * Mutable holder for an integer height and width and float x and y scale factors.
 */
package unnamed;

public final class Transform {
   public int height;
   public int width;
   public float scaleX;
   public float scaleY;
}
