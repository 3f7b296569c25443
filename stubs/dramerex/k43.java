// Stand-in for the Google Mobile Ads SDK's client-interaction trace (R8 name k43): a span that
// records a failure (a), notes it (b) and is closed once. Nothing is reported anywhere.
package dramerex;

public class k43 implements AutoCloseable {
    public final jr0 name;
    public Throwable error;

    public k43(jr0 name) {
        this.name = name;
    }

    public void a(Throwable error) {
        this.error = error;
    }

    public void b(Throwable error) {
    }

    /** b and a under the names dramerex.AdRequestLoader uses. */
    public void recordException(Throwable error) {
        b(error);
    }

    public void markFailed(Throwable error) {
        a(error);
    }

    @Override
    public void close() {
    }
}
