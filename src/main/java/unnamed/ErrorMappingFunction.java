/*
 * Maps a failure to a fallback value while logging it. The byte kind selects a fixed event code
 * for ErrorEventLogger.logError. Kinds 0, 3 and 7 return ResultDefaults.empty(), and the others,
 * including any unlisted kind, return an empty byte array. Each instance is fixed to one kind, so
 * one object serves as the error fallback for one operation.
 */
package unnamed;

import dramerex.ErrorEventLogger;
import dramerex.ErrorLoggingContext;
import dramerex.EventId;
import dramerex.ResultDefaults;

public final class ErrorMappingFunction implements com.google.common.base.Function {
  /**
   * Selects the branch in apply: 0 to 7 map to their own cases, and any other value takes the
   * default branch.
   */
  public final byte kind;
  public final ErrorLoggingContext logger;

  public ErrorMappingFunction(ErrorLoggingContext logger, byte kind) {
    this.kind = kind;
    this.logger = logger;
  }

  @Override
  public final Object apply(Object obj) {
    // Every branch casts the input to Throwable, so passing anything else throws
    // ClassCastException before logging.
    switch (kind) {
      case 0: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        // Each branch passes its event code, -1L and the error to logError, with null as the last
        // argument. Only the code differs between branches.
        eventLogger.logError(20307, -1L, error, null);
        return ResultDefaults.empty();
      }
      case 1: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(20309, -1L, error, null);
        // An empty array, not null, is returned, so callers can use the result without a null
        // check.
        return new byte[0];
      }
      case 2: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(20308, -1L, error, null);
        return new byte[0];
      }
      case 3: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(15307, -1L, error, null);
        return ResultDefaults.empty();
      }
      case 4: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(15308, -1L, error, null);
        return new byte[0];
      }
      case 5: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(15309, -1L, error, null);
        return new byte[0];
      }
      case 6: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(15309, -1L, error, null);
        return new byte[0];
      }
      case 7: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(15307, -1L, error, null);
        return ResultDefaults.empty();
      }
      default: {
        Throwable error = (Throwable) obj;
        ErrorLoggingContext context = this.logger;
        EventId unspecifiedEventId = EventId.EVENT_ID_UNSPECIFIED;
        ErrorEventLogger eventLogger = (ErrorEventLogger) context.reporter;
        eventLogger.logError(15308, -1L, error, null);
        return new byte[0];
      }
    }
  }
}
