package unnamed;

import java.util.ArrayList;

/**
 * The functions an expression scope can call: it hands every lookup on to provider (a card's
 * declared functions in front of the built-in ones).
 */
public final class ScopeHolder implements FunctionSource {
    public final FunctionSource provider;

    public ScopeHolder(FunctionSource provider) {
        this.provider = provider;
    }

    @Override
    public FunctionBase getFunction(String name, ArrayList argumentTypes) {
        return this.provider.getFunction(name, argumentTypes);
    }

    @Override
    public FunctionBase getMethod(String name, ArrayList argumentTypes) {
        return this.provider.getMethod(name, argumentTypes);
    }
}
