package unnamed;

/** Reports a tapped action of the UI kit (its beacon) before the action's menu opens. */
public interface ActionAccessor {
    void apply(ActionData action, BindingScope scope);

    /** Reports a sight action (appear or disappear) that ran: its beacon. */
    void reportAction(UrlSource action, BindingScope scope);
}
