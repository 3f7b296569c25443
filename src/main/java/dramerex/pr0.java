package dramerex;

/**
 * A value with a wire number (FieldMath.writeNumberField, no callers, writes getNumber());
 * CoroutineRunner.kt also names this type as its context. Nothing else says what it is.
 */
public interface pr0 {
    int getNumber();
}
