/*
 * Singleton action that wraps the shared BaseColorCommand with flags 0 and reports setColorGreen
 * as its name.
 */
package unnamed;

public final class ColorGreenCommand extends ActionBase {
	public static final ColorGreenCommand INSTANCE;

	public static final String COLOR_GREEN_METHOD;

	static {
		ColorGreenCommand instance = new ColorGreenCommand(BaseColorCommand.INSTANCE, (byte) 0);
		INSTANCE = instance;

		COLOR_GREEN_METHOD = "setColorGreen";
	}

	public ColorGreenCommand(ActionBase base, byte flags) {
		super(base, flags);
	}

	@Override
	public final String getName() {
		return COLOR_GREEN_METHOD;
	}
}
