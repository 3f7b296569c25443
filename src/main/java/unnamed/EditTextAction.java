package unnamed;

/**
 * A text field's "done" action: SearchActionListener's default case passes the entered text to
 * action (a Kotlin Function1). Nothing in the tree builds one yet.
 */
public final class EditTextAction {
    public final Object action;

    public EditTextAction(Object action) {
        this.action = action;
    }
}
