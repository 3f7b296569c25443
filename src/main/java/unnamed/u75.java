package unnamed;

/**
 * The bundled Glide copy's model loader (R8 name u75): a(model) tells whether it handles the model,
 * b(model, width, height, options) gives the load data (key and fetcher) or null. The app registers
 * the real Glide's loaders; the copy's (UriThumbnailLoader, GlideUrlLoader) are registered nowhere.
 */
public interface u75 {
    boolean a(Object model);

    t75 b(Object model, int width, int height, hj5 options);
}
