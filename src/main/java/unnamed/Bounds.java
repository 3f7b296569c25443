/*
 * copyFrom writes the source's min and max a values into this object's own CurveRef objects
 * instead of sharing them; a null source or null own bound throws NullPointerException.
 */
package unnamed;

public final class Bounds extends BaseState {
    public CurveRef min;
    public CurveRef max;

    public Bounds(long j) {
        super(j);
    }

    @Override
    public final void copyFrom(BaseState source) {
        Bounds bounds = (Bounds) source;
        bounds.getClass();
        CurveRef ownMin = this.min;
        CurveRef otherMin = bounds.min;
        ownMin.getClass();
        ownMin.a = otherMin.a;
        CurveRef ownMax = this.max;
        CurveRef otherMax = bounds.max;
        ownMax.getClass();
        ownMax.a = otherMax.a;
    }
}
