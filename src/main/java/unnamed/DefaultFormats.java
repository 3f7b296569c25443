/*
 * Exposes one shared config, built once with the STRING constant in both of its first two
 * arguments.
 */
package unnamed;

public abstract class DefaultFormats {
	public static final dramerex.xf1 EMPTY_STRING_CONFIG;

	static {
		var serialMCH = dramerex.ff3.STRING;
		dramerex.xf1 config = new dramerex.xf1(serialMCH, serialMCH, "");
		EMPTY_STRING_CONFIG = config;
	}
}
