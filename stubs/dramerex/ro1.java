// Stand-in for the Google Mobile Ads SDK's native ad signal (R8 name ro1): holds the parts the
// asset provider gave. No ad loads, so it is never sent.
package dramerex;

public final class ro1 {
    public final Object assets;
    public final Object clickSignal;
    public final Object viewSignal;
    public final Object view;
    public final Object extras;

    public ro1(Object assets, Object clickSignal, Object viewSignal, Object view, Object extras) {
        this.assets = assets;
        this.clickSignal = clickSignal;
        this.viewSignal = viewSignal;
        this.view = view;
        this.extras = extras;
    }
}
