/*
 * Declares a single accessor that returns a kotlin.Function delegate.
 */
package unnamed;

public interface FunctionDelegateProvider {
    kotlin.Function getFunctionDelegate();
}
