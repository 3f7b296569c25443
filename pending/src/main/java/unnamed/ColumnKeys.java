package unnamed;

public abstract class ColumnKeys {

    /**
     * Built once at class load and shared by every user.
     */
    public static final zd0 KEYS = zd0.v("nm", "ind", "ks", "hd");
}
