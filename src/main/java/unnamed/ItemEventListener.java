package unnamed;

/** A gallery item asked to be shown large (the enlarge button of a grid cell). */
public interface ItemEventListener {
    void onEnlargeClick(AlbumItem album, ImageItem item, int adapterPosition);
}
