/*
 * Holds one HWPX character-property set and duplicates it. copy builds a fresh CharPr and shares
 * height, textColor and id as they are, since Integer and String cannot change. It replaces each
 * nested property object with what that object's own copyInstance returns, keeping nulls as null,
 * and ends with copyFrom for the inherited state. copyInstance routes to copy, so callers holding
 * the base type still get a CharPr.
 */
package unnamed;

/**
 * HWPX model object (char pr); its reader fills the fields.
 */
public class CharPr extends ContentHolder2 {
    public Integer height;
    public String textColor;
    public String id;
    public LanguageSet fontRef;
    public LanguageSet ratio;
    public LanguageSet spacing;
    public LanguageSet relSz;
    public LanguageSet offset;
    public ByteFlagValue italic;
    public ByteFlagValue bold;
    public UnderlineProps underline;
    public StrikeoutProps strikeout;
    public OutlineProps outline;
    public CopyableResult shadow;
    public ByteFlagValue emboss;
    public ByteFlagValue engrave;
    public ByteFlagValue supscript;
    public ByteFlagValue subscript;

    @Override
    public CharPr copy() {
        CharPr copy = new CharPr();
        copy.height = this.height;
        copy.textColor = this.textColor;
        copy.id = this.id;
        // Each nested field is null-checked first, so an absent property stays absent in the copy
        // instead of throwing.
        copy.fontRef = this.fontRef == null ? null : this.fontRef.copyInstance();
        copy.ratio = this.ratio == null ? null : this.ratio.copyInstance();
        copy.spacing = this.spacing == null ? null : this.spacing.copyInstance();
        copy.relSz = this.relSz == null ? null : this.relSz.copyInstance();
        copy.offset = this.offset == null ? null : this.offset.copyInstance();
        copy.italic = this.italic == null ? null : this.italic.copyInstance();
        copy.bold = this.bold == null ? null : this.bold.copyInstance();
        copy.underline = this.underline == null ? null : this.underline.copyInstance();
        copy.strikeout = this.strikeout == null ? null : this.strikeout.copyInstance();
        copy.outline = this.outline == null ? null : this.outline.copyInstance();
        // The cast is needed because shadow's copyInstance is declared to return a wider type than
        // CopyableResult.
        copy.shadow = this.shadow == null ? null : (CopyableResult) this.shadow.copyInstance();
        copy.emboss = this.emboss == null ? null : this.emboss.copyInstance();
        copy.engrave = this.engrave == null ? null : this.engrave.copyInstance();
        copy.supscript = this.supscript == null ? null : this.supscript.copyInstance();
        copy.subscript = this.subscript == null ? null : this.subscript.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CharPr copyInstance() {
        return copy();
    }
}
