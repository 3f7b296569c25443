/*
 * Mutable builder for a ShapeAppearance: it holds a treatment and a size for each of the four
 * corners, plus a treatment for each of the four edges. build copies all twelve into a new
 * ShapeAppearance. The no-argument constructor fills every slot with a default: NoOpStrategy
 * corners, zero AbsoluteCornerSize sizes and edges built from EdgeTreatment with byte 0.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

public final class ShapeAppearanceBuilder {
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public EdgeTreatment leftEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;

    /**
     * Each slot gets its own new instance, so two builders made this way never share a default
     * object.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new NoOpStrategy();
        this.topRightCorner = new NoOpStrategy();
        this.bottomRightCorner = new NoOpStrategy();
        this.bottomLeftCorner = new NoOpStrategy();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment((byte) 0);
        this.rightEdge = new EdgeTreatment((byte) 0);
        this.bottomEdge = new EdgeTreatment((byte) 0);
        this.leftEdge = new EdgeTreatment((byte) 0);
    }

    /**
     * Copies references, not objects: the returned appearance shares each treatment and size with
     * this builder. Reassigning a builder field later does not affect an appearance already built.
     * A builder from the int constructor yields an appearance whose slots are all null.
     */
    public final ShapeAppearance build() {
        ShapeAppearance appearance = new ShapeAppearance(0);
        appearance.topLeftCorner = this.topLeftCorner;
        appearance.topRightCorner = this.topRightCorner;
        appearance.bottomRightCorner = this.bottomRightCorner;
        appearance.bottomLeftCorner = this.bottomLeftCorner;
        appearance.topLeftCornerSize = this.topLeftCornerSize;
        appearance.topRightCornerSize = this.topRightCornerSize;
        appearance.bottomRightCornerSize = this.bottomRightCornerSize;
        appearance.bottomLeftCornerSize = this.bottomLeftCornerSize;
        appearance.topEdge = this.topEdge;
        appearance.rightEdge = this.rightEdge;
        appearance.bottomEdge = this.bottomEdge;
        appearance.leftEdge = this.leftEdge;
        return appearance;
    }

    // Leaves every corner, size and edge unset.
    public ShapeAppearanceBuilder(int marker) {}
}
