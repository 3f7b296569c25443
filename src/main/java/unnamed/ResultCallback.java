/*
 * Callback that receives a single ValueProvider through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ValueProvider value);
}
