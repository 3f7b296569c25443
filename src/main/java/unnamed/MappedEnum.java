package unnamed;

/** The enum EnumSwitchMapHolder maps (it reads only values() and slot 1); nothing else names it, so its constants are just ordered. */
public enum MappedEnum {
    FIRST, SECOND
}
