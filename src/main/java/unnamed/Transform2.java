/*
 * Single-argument function type: an untyped Kotlin Function1 with invoke restated.
 */
package unnamed;

public interface Transform2 extends kotlin.jvm.functions.Function1 {

    Object invoke (Object aVal);

}
