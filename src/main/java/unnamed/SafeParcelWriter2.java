package unnamed;

/**
 * The base MarginTextFormatter extends (Kotlin's string helpers come as a chain of static-only
 * parts); the release build merged its name with SafeParcelWriter, now the Play services writer.
 * It holds nothing.
 */
public abstract class SafeParcelWriter2 {
}
