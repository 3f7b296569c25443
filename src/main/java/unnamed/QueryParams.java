package unnamed;

/**
 * A small value merged from several sources, told apart by kind: the key-format variants
 * (TINK, CRUNCHY, RAW, DEFAULT, EXTENDED, named by text), the parameters of a purchase
 * acknowledgement (kind 4, purchaseToken) and a raw SQL query (kind 8, text).
 */
public final class QueryParams {
    public static final QueryParams TINK = new QueryParams("TINK", (byte) 0);
    public static final QueryParams CRUNCHY = new QueryParams("CRUNCHY", (byte) 0);
    public static final QueryParams RAW = new QueryParams("NO_PREFIX", (byte) 0);
    public static final QueryParams DEFAULT = new QueryParams("DEFAULT", (byte) 0);
    public static final QueryParams EXTENDED = new QueryParams("EXTENDED", (byte) 0);

    public final byte kind;
    public final String text;
    public String purchaseToken;

    public QueryParams(byte kind) {
        this(null, kind);
    }

    public QueryParams(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    /** The SQL of a kind-8 query. */
    public String getLabel() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.text != null ? this.text : super.toString();
    }
}
