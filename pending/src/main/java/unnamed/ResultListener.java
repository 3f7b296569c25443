package unnamed;

/**
 * Single-method callback that receives one ResultPayload.
 */
public interface ResultListener {
    void onResult(ResultPayload result);
}
