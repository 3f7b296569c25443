package unnamed;

public final class AdsWrapperStream extends dramerex.pp0 {

    public AdsWrapperStream(dramerex.rp0 source) {
        super(source);
    }
}
