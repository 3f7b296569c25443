package unnamed;

/**
 * Handles the UI kit's actions for the host (the kit's action handler): true when it took the
 * action. With uids on, each action run carries a fresh uid.
 */
public interface ActionDelegate {
    boolean getUseActionUid();

    boolean handleActionWithReason(ActionData action, ActionSource source, BindingScope scope, String reason);

    boolean handleActionWithReason(ActionData action, ActionSource source, BindingScope scope, String actionUid, String reason);

    /** A sight action (appear or disappear) of a view, without a uid. */
    boolean handleAction(UrlSource action, ActionSource source, BindingScope scope);

    /** A sight action of a view, with the run's uid. */
    boolean handleAction(UrlSource action, ActionSource source, BindingScope scope, String actionUid);
}
