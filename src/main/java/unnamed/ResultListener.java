package unnamed;

/**
 * Single-method callback that receives one ConsentForm.
 */
public interface ResultListener {
    void onResult(ConsentForm result);
}
