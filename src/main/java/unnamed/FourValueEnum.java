package unnamed;

/** The four-constant enum EnumSwitchMaps2 maps (it reads only values()); nothing else names it, so its constants are just ordered. */
public enum FourValueEnum {
    FIRST, SECOND, THIRD, FOURTH
}
