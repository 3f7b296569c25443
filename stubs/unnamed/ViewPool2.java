// Stand-in for the Yandex Mobile Ads SDK's pre-created view count of one view type (the second role
// of the name ViewPool): how many views of that type an ad view config keeps ready.
package unnamed;

public final class ViewPool2 {
    public final int capacity;

    public ViewPool2(int capacity) {
        this.capacity = capacity;
    }
}
