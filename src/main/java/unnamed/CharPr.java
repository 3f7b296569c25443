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
        copy.fontRef = this.fontRef == null ? null : (LanguageSet) this.fontRef.copyInstance();
        copy.ratio = this.ratio == null ? null : (LanguageSet) this.ratio.copyInstance();
        copy.spacing = this.spacing == null ? null : (LanguageSet) this.spacing.copyInstance();
        copy.relSz = this.relSz == null ? null : (LanguageSet) this.relSz.copyInstance();
        copy.offset = this.offset == null ? null : (LanguageSet) this.offset.copyInstance();
        copy.italic = this.italic == null ? null : (ByteFlagValue) this.italic.copyInstance();
        copy.bold = this.bold == null ? null : (ByteFlagValue) this.bold.copyInstance();
        copy.underline = this.underline == null ? null : (UnderlineProps) this.underline.copyInstance();
        copy.strikeout = this.strikeout == null ? null : (StrikeoutProps) this.strikeout.copyInstance();
        copy.outline = this.outline == null ? null : (OutlineProps) this.outline.copyInstance();
        copy.shadow = this.shadow == null ? null : (CopyableResult) this.shadow.copyInstance();
        copy.emboss = this.emboss == null ? null : (ByteFlagValue) this.emboss.copyInstance();
        copy.engrave = this.engrave == null ? null : (ByteFlagValue) this.engrave.copyInstance();
        copy.supscript = this.supscript == null ? null : (ByteFlagValue) this.supscript.copyInstance();
        copy.subscript = this.subscript == null ? null : (ByteFlagValue) this.subscript.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CharPr copyInstance() {
        return copy();
    }
}
