/*
 * Pairs a key type URL with an output prefix type. isEnabled is true for every prefix type except
 * RAW, and toString prints both fields.
 */
package unnamed;

public final class KeyTypeInfo extends Flaggable {
  public final String typeUrl;
  public final PrefixType outputPrefixType;

  public KeyTypeInfo(String typeUrl, PrefixType outputPrefixType) {
    this.typeUrl = typeUrl;
    this.outputPrefixType = outputPrefixType;
  }

  @Override
  public final boolean isEnabled() {
    return outputPrefixType != PrefixType.RAW;
  }

  @Override
  public final String toString() {
    String outputPrefixTypeStr;
    // Labels come from the ordinal, so ordinal 0 or any ordinal above 4 prints UNKNOWN, and
    // reordering PrefixType would change the labels.
    switch (outputPrefixType.ordinal()) {
      case 1:
          outputPrefixTypeStr = "TINK";
          break;
      case 2:
          outputPrefixTypeStr = "LEGACY";
          break;
      case 3:
          outputPrefixTypeStr = "RAW";
          break;
      case 4:
          outputPrefixTypeStr = "CRUNCHY";
          break;
      default:
          outputPrefixTypeStr = "UNKNOWN";
    }
    return "(typeUrl=" + typeUrl + ", outputPrefixType=" + outputPrefixTypeStr + ")";
  }
}
