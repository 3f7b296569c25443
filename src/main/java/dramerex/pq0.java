package dramerex;

/** A successful outcome of an ad SDK operation, holding its value. */
public class pq0 implements unnamed.RunResult {
    public final Object value;

    public pq0(Object value) {
        this.value = value;
    }
}
