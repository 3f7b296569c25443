package unnamed;

/** The task that shows the action mode popup (AnimationCallback kind 0): the action mode state it shows. */
public final class TransitionHolder {
    public PopupHolder popupHolder;
}
