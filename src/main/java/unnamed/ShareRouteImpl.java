package unnamed;

/**
 * How a shared or opened file is routed: the format its name declares, the format its content
 * shows, the engine that opens it, and the extension to append when the name does not match the
 * content (null when it matches).
 */
public final class ShareRouteImpl {
    public final FileFormat extensionFormat;
    public final FileFormat sniffedFormat;
    public final DocumentType documentType;
    public final String extension;

    public ShareRouteImpl(FileFormat extensionFormat, FileFormat sniffedFormat, DocumentType documentType, String extension) {
        this.extensionFormat = extensionFormat;
        this.sniffedFormat = sniffedFormat;
        this.documentType = documentType;
        this.extension = extension;
    }
}
