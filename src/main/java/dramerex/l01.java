package dramerex;

/** Base of the ad SDK's adapter shells: keeps the wrapped adapter and whether it is active. */
public abstract class l01 {
    public final Object adapter;
    public final boolean active;

    public l01(Object adapter, boolean active) {
        this.adapter = adapter;
        this.active = active;
    }
}
