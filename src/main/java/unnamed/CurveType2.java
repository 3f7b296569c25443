package unnamed;

/** The signature encoding of an ECDSA parameters copy (k53; KeyTemplates names it curve, another role than the CurveType enum of curves): DER or IEEE P1363. */
public final class CurveType2 {
    public static final CurveType2 STANDARD = new CurveType2("DER");
    public static final CurveType2 EXTENDED = new CurveType2("IEEE_P1363");

    public final String name;

    private CurveType2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
