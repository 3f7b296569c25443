package unnamed;

/**
 * Adds a Settings2 result to the SignalGenerator contract.
 */
public interface ResultProvider extends SignalGenerator {
    Settings2 getResult();
}
