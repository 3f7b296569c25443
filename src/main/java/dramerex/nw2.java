package dramerex;

/** The field a number is written under (FieldMath.writeNumberField, no callers): its name in a. */
public final class nw2 {
    public final String a;

    public nw2(String a) {
        this.a = a;
    }
}
