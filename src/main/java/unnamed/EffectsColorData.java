/*
 * Holds one colour for an effect in any of four forms (RGB, CMYK, scheme, system) plus a list of
 * effects, and copies itself with each form copied separately.
 */
package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (effects color data); its reader fills the fields.
 */
public class EffectsColorData extends ContentHolder2 {
    public RgbColor rgb;
    public CmykColor cmyk;
    public ArrayList effects = new ArrayList();
    public SchemeColor scheme;
    public SystemColor system;

    @Override
    public EffectsColorData copy() {
        EffectsColorData copy = new EffectsColorData();
        // A form that is null stays null; any other form is copied through its own copyInstance.
        copy.rgb = this.rgb == null ? null : this.rgb.copyInstance();
        copy.cmyk = this.cmyk == null ? null : this.cmyk.copyInstance();
        // Only the list is new: its elements are shared, so changing one changes it in both
        // copies.
        copy.effects = this.effects == null ? null : new ArrayList<>(this.effects);
        copy.scheme = this.scheme == null ? null : this.scheme.copyInstance();
        copy.system = this.system == null ? null : this.system.copyInstance();
        // Copies the inherited part only after the own fields are set.
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public EffectsColorData copyInstance() {
        return copy();
    }
}
