/*
 * Transformer that forwards its input to one of two overloads on the stored converter; the kind
 * byte chooses which.
 */
package unnamed;

public final class DispatchingFunction implements Transformer {
    public final byte kind;
    public final dramerex.la2 converter;

    public DispatchingFunction(dramerex.la2 converter, byte b) {
        this.kind = b;
        this.converter = converter;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        dramerex.la2 converter = this.converter;
        // Kind 0 casts the input to dramerex.fi, and any other kind casts it to dramerex.sa2; an
        // input of the wrong type throws ClassCastException.
        switch (b) {
            case 0:
                return converter.a((dramerex.fi) obj);
            default:
                return converter.a((dramerex.sa2) obj);
        }
    }
}
