package unnamed;

/**
 * The parameters ThumbnailView's (Context, params) constructor keeps; nothing in the tree builds
 * that form or reads a member of it yet.
 */
public final class ThumbnailParams {
}
