package unnamed;

/** The support library's action mode as the framework callback wrapper sees it. */
public abstract class ActionModeCallbackHolder extends androidx.appcompat.view.ActionMode {
}
