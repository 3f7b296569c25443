package dramerex;

/** A successful outcome of an ad SDK operation, holding its value. */
public class pq0 {
    public final Object value;

    public pq0(Object value) {
        this.value = value;
    }
}
