package unnamed;

/** setColorGreen(color, number): the colour with its green channel replaced. */
public final class BaseColorCommand extends ActionBase {
    public static final BaseColorCommand INSTANCE = new BaseColorCommand();

    private BaseColorCommand() {
        super(ColorComponent.SET_GREEN);
    }

    @Override
    public String getName() {
        return "setColorGreen";
    }
}
