/*
 * Makes independent copies of a picture's settings, so editing a copy leaves the original
 * unchanged, except for the image it shares.
 */
package unnamed;

/**
 * HWPX model object (picture data); its reader fills the fields.
 */
public class PictureData extends ShapeReference {
    public ImageData image;
    public ByteFlagValue inMargin;
    public ByteFlagValue imgClip;
    public ImageRectData imgRect;
    public LineStyleProperties lineShape;
    public StyleBundle effects;
    public ImageDimData imgDim;

    @Override
    public PictureData copy() {
        PictureData copy = new PictureData();
        // The image is assigned, not copied, so original and copy point to the same ImageData.
        copy.image = this.image;
        // Each other field that is set is copied through copyInstance, and a null field stays null
        // in the copy.
        copy.inMargin = this.inMargin == null ? null : this.inMargin.copyInstance();
        copy.imgClip = this.imgClip == null ? null : this.imgClip.copyInstance();
        copy.imgRect = this.imgRect == null ? null : this.imgRect.copyInstance();
        copy.lineShape = this.lineShape == null ? null : this.lineShape.copyInstance();
        // The cast is needed because the declared return type of copyInstance is wider than
        // StyleBundle.
        copy.effects = this.effects == null ? null : (StyleBundle) this.effects.copyInstance();
        copy.imgDim = this.imgDim == null ? null : this.imgDim.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public PictureData copyInstance() {
        // Delegates to copy(), so both methods give the same copy.
        return copy();
    }
}
