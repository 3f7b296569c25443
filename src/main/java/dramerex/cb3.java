package dramerex;

/** An ad SDK request contract passed through by the app's result converters. */
public final class cb3 {
}
