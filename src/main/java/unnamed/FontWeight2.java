package unnamed;

public enum FontWeight2 {
  LIGHT("light"),
  MEDIUM("medium"),
  REGULAR("regular"),
  BOLD("bold");

  public final String value;

  FontWeight2(String value) {
    this.value = value;
  }
}
