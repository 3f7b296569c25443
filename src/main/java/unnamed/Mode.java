package unnamed;

/** The enum ModeSwitchMap maps (it reads only values() and slots 0 and 1); nothing else names it, so its constants are just ordered. */
public enum Mode {
    FIRST, SECOND
}
