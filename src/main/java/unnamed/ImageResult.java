package unnamed;

/** A started image load (the UI kit's load reference). */
public interface ImageResult {
}
