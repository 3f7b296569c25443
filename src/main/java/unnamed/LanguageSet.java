package unnamed;

/**
 * HWPX model object (language set); its reader fills the fields.
 */
public class LanguageSet extends ContentHolder2 {
    // The HWPX object type number of this element.
    public final int objectType;
    public String hangul;
    public String latin;
    public String symbol;
    public String hanja;
    public String japanese;
    public String user;
    public String other;

    public LanguageSet(int objectType) {
        this.objectType = objectType;
    }

    @Override
    public LanguageSet copy() {
        LanguageSet copy = new LanguageSet(this.objectType);
        copy.hangul = this.hangul;
        copy.latin = this.latin;
        copy.symbol = this.symbol;
        copy.hanja = this.hanja;
        copy.japanese = this.japanese;
        copy.user = this.user;
        copy.other = this.other;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public LanguageSet copyInstance() {
        return copy();
    }
}
