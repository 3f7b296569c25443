package dramerex;

/** A named entry of an ad SDK configuration record. */
public final class np2 {
    public final unnamed.JsonRecord record;
    public final String name;

    public np2(unnamed.JsonRecord record, String name) {
        this.record = record;
        this.name = name;
    }
}
