/*
 * Names the setColorRed action; the shared INSTANCE wraps ColorComponent.SET_RED cast to a
 * BinaryOperation, and getName returns "setColorRed".
 */
package unnamed;

public final class SetColorRedOp extends ActionBase {
    public static final SetColorRedOp INSTANCE = new SetColorRedOp((BinaryOperation) ColorComponent.SET_RED);
    public static final String name = "setColorRed";

    public SetColorRedOp(BinaryOperation binaryOperation) {
        super(binaryOperation);
    }

    @Override
    public final String getName() {
        return name;
    }
}
