/*
 * Enum whose three constants carry the int values -1, 0 and 1 in b.
 */
package unnamed;

public enum n86 {

  TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1),

  TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0),

  TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1);

  public final int b;

  n86(int b) {
    this.b = b;
  }
}
