package unnamed;

/**
 * Loading this class also initializes SharedDefaults.
 */
public abstract class Defaults {

	public static final int NONE;

	static {
		NONE = 0;
		// Reading the field forces SharedDefaults to initialize.
		int ignored = SharedDefaults.VALUE;
	}
}
