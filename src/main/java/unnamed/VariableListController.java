package unnamed;

/** The UI kit's variable monitor: ReceiverFunction's default kind fills its adapter. */
public final class VariableListController {
    public final VariableListAdapter adapter = new VariableListAdapter();
}
