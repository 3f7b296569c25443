package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged predicate lambdas over select options; kind 9: the option whose value, evaluated with
 * the resolver, equals the wanted string.
 */
public final class OptionMatcher implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public OptionMatcher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 9:
                SelectOption option = (SelectOption) item;
                return Boolean.valueOf(String.valueOf(option.value.evaluate((BindingScope) this.first)).equals(this.second));
            default:
                throw new IllegalStateException("Unknown matcher kind " + this.kind);
        }
    }
}
