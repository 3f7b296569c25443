/*
 * Abstract ArgChecks subclass whose subclasses supply a FlagSet through getFlags.
 */
package unnamed;

public abstract class DataSource2 extends ArgChecks {
	public abstract FlagSet getFlags();
}
