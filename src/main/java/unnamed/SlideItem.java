package unnamed;

/** One slide of the paywall's feature slider: its picture and its caption (string resources). */
public final class SlideItem {
    public final int imageRes;
    public final int title;

    public SlideItem(int imageRes, int title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
