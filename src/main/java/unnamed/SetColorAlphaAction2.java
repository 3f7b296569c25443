/*
 * Named action setColorAlpha, kept as one shared instance built on the SET_ALPHA color operation,
 * with getName returning the fixed name.
 */
package unnamed;

public final class SetColorAlphaAction2 extends ActionBase {
    public static final SetColorAlphaAction2 INSTANCE = new SetColorAlphaAction2((BinaryOperation) ColorComponent.SET_ALPHA);
    public static final String NAME = "setColorAlpha";

    @Override
    public final String getName() {
        return NAME;
    }

    public SetColorAlphaAction2(BinaryOperation operation) {
        super(operation);
    }
}
