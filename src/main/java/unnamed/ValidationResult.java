package unnamed;

public final class ValidationResult {
  public static ValidationResult FAILURE;
  public static ValidationResult SUCCESS;
  public final boolean success;
  public final Throwable error;

  static {
    // When the build flag is set, both shared constants stay null, so readers must allow for null.
    if (BuildFlags.disabled) {
      FAILURE = null;
      SUCCESS = null;
    } else {
      FAILURE = new ValidationResult(false, null);
      SUCCESS = new ValidationResult(true, null);
    }
  }

  public ValidationResult(boolean success, Throwable error) {
    this.success = success;
    this.error = error;
  }
}
