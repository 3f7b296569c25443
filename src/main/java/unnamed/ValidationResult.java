package unnamed;

public final class ValidationResult {
  public static ValidationResult FAILURE;
  public static ValidationResult SUCCESS;
  public final boolean success;
  public final Throwable error;
  /** For a refused gallery pick: the message shown and how (4: a toast). */
  public final String message;
  public final byte form;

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
    this.message = null;
    this.form = 0;
  }

  /** A refused gallery pick (MediaSelection.validate). */
  public ValidationResult(String message, byte form) {
    this.success = false;
    this.error = null;
    this.message = message;
    this.form = form;
  }
}
