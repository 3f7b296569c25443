/*
 * Two-valued setting, OFF or ON. enabled is true only for ON, and DEFAULT is OFF.
 */
package unnamed;

public enum ToggleState implements SettingValue
{
	OFF(0), 
	ON(1);
	
	public final boolean enabled;
	public static final ToggleState DEFAULT;
	
	private ToggleState(final int n2) {
		this.enabled = (n2 != 0);
	}
	
	static {
		DEFAULT = OFF;
	}
}
