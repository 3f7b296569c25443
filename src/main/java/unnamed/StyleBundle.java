/*
 * Holds four optional style parts and builds copies of the bundle. copy creates a new bundle and
 * fills each part that is present, leaving absent parts null. It then copies the inherited state
 * with copyFrom, and clone returns the same result as copy.
 */
package unnamed;

public class StyleBundle extends ContentHolder2 {
    public CloneableNode strokeStyle;
    public SoftEdgeEffect shadowStyle;
    public ReflectionEffect glowStyle;
    public ShadowEffect fillStyle;

    public StyleBundle() {
    }

    @Override
    public final StyleBundle copy() {
        StyleBundle myObj = new StyleBundle();
        ShadowEffect fill = this.fillStyle;
        if (fill != null) {
            myObj.fillStyle = fill.copy();
        } else {
            myObj.fillStyle = null;
        }
        CloneableNode stroke = this.strokeStyle;
        if (stroke != null) {
            myObj.strokeStyle = stroke.copy();
        } else {
            myObj.strokeStyle = null;
        }
        // A present shadowStyle is not copied. The new bundle instead gets a newly constructed
        // SoftEdgeEffect, so any settings on the original's shadow are not carried over.
        if (this.shadowStyle != null) {
            myObj.shadowStyle = new SoftEdgeEffect();
        } else {
            myObj.shadowStyle = null;
        }
        ReflectionEffect glow = this.glowStyle;
        if (glow != null) {
            myObj.glowStyle = glow.copy();
        } else {
            myObj.glowStyle = null;
        }
        // Inherited state is copied only after all four parts are set on the new bundle.
        myObj.copyFrom(this);
        return myObj;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // clone has the same result as copy.
        return copy();
    }
}
