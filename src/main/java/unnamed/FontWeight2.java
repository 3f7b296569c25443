package unnamed;

public enum FontWeight2 {
  LIGHT("light"),
  MEDIUM("medium"),
  REGULAR("regular"),
  BOLD("bold");

  /** Its JSON name to the constant; unknown text gives null. */
  public static final Transform2 FROM_STRING = text -> {
    for (FontWeight2 constant : values()) {
      if (constant.value.equals(text)) {
        return constant;
      }
    }
    return null;
  };

  public final String value;

  FontWeight2(String value) {
    this.value = value;
  }
}
