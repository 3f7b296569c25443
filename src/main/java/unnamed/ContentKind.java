package unnamed;

/**
 * Three content kinds, declared in the order SIGNATURE, IMAGE, TEXT.
 */
public enum ContentKind {
    SIGNATURE,
    IMAGE,
    TEXT;

    ContentKind() {}
}
