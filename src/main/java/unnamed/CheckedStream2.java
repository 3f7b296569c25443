package unnamed;

/**
 * The document stream a file-system property entry stands for (BytesMessage.additionalData, the
 * same name as RarUnpacker's hash). Nothing in the tree sets or reads it.
 */
public final class CheckedStream2 {
}
