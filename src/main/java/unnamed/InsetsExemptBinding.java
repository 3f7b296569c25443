package unnamed;

/**
 * A binding whose screen handles window insets itself, so OpsManagerActivity does not pad its
 * root by the system bars.
 */
public interface InsetsExemptBinding extends ViewBinding {
}
