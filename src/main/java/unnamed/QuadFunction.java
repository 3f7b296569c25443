/*
 * Kotlin four-argument function type whose invoke takes and returns plain Objects.
 */
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
