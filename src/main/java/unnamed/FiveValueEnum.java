package unnamed;

/** The five-constant enum EnumSwitchMaps2 maps (it reads only values()); nothing else names it, so its constants are just ordered. */
public enum FiveValueEnum {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
