package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A pager adapter's live settings for its pages, by kind: 0 and 2 whether it scrolls
 * horizontally (orientation 0), 1 its default cross-axis alignment.
 */
public final class ProviderFunction implements Function0 {
    public final PagerItemAdapter adapter;
    public final byte kind;

    public ProviderFunction(PagerItemAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            return this.adapter.alignment;
        }
        return this.adapter.orientation == 0;
    }
}
