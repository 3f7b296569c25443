package unnamed;

/** The enum SwitchMapHolder maps (it reads only values() and slot 1); nothing else names it, so its constants are just ordered. */
public enum tc3 {
    FIRST, SECOND
}
