/*
 * A Kotlin Function0 whose invoke returns Object, so Java classes can act as zero-argument Kotlin
 * lambdas.
 */
package unnamed;

public interface ResultProvider2 extends kotlin.jvm.functions.Function0 {
    Object invoke();
}
