/*
 * A SAX-style handler for an OPF package element. For the metadata, manifest and spine child tags,
 * startElement creates the container on packageData. It then pushes the handler for the matching
 * ElementType onto the parser, gives that handler the container and replays the start tag so the
 * new handler sees it. createChild follows the same steps but returns a fresh container instead of
 * storing it. packageData must be set before startElement, setAttribute or getResult is used.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class OpfPackageHandler extends ElementHandler2 {
    public PackageDocument packageData;

    @Override
    public final void startElement(String qName, Attributes attributes) {
        switch (qName) {
            case "opf:metadata": {
                this.packageData.metadata = new OpfMetadata();
                ((OpfMetadataHandler)parser.pushHandler(ElementType.Metadata)).metadata = this.packageData.metadata;
                break;
            }
            case "opf:manifest": {
                this.packageData.manifest = new ItemList2(30, ManifestItem.class);
                ((ManifestHandler)parser.pushHandler(ElementType.PackageManifest)).manifest = this.packageData.manifest;
                break;
            }
            case "opf:spine": {
                this.packageData.spine = new ItemList2(32, ObjectCopyNode.class);
                ((SpineItemRefHandler)parser.pushHandler(ElementType.Spine)).spineSource = this.packageData.spine;
                break;
            }
            default: {
                // Tags other than the three listed are ignored and are not replayed to the parser.
                return;
            }
        }
        // The replay passes null for the namespace and local name, so the pushed handler sees only
        // the qualified name.
        parser.startElement(null, null, qName, attributes);
    }

    @Override
    public final CopyableBase2 createChild(String qName, Attributes attributes) {
        switch (qName) {
            case "opf:metadata": {
                OpfMetadata metadata = new OpfMetadata();
                ((OpfMetadataHandler)parser.pushHandler(ElementType.Metadata)).metadata = metadata;
                parser.startElement(null, null, qName, attributes);
                return metadata;
            }
            case "opf:manifest": {
                ItemList2 manifest = new ItemList2(30, ManifestItem.class);
                ((ManifestHandler)parser.pushHandler(ElementType.PackageManifest)).manifest = manifest;
                parser.startElement(null, null, qName, attributes);
                return manifest;
            }
            case "opf:spine": {
                ItemList2 spineSource = new ItemList2(32, ObjectCopyNode.class);
                ((SpineItemRefHandler)parser.pushHandler(ElementType.Spine)).spineSource = spineSource;
                parser.startElement(null, null, qName, attributes);
                return spineSource;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void setAttribute(String qName, String value) {
        switch (qName) {
            case "id": {
                // The getClass call fails with NullPointerException when packageData has not been
                // set; the attribute value itself is not stored.
                this.packageData.getClass();
                return;
            }
            case "version": {
                this.packageData.getClass();
                return;
            }
            case "unique-identifier": {
                this.packageData.getClass();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Package;
    }

    @Override
    public final ContentHolder2 getResult() {
        // Returns whatever was assigned to packageData, filled in by the startElement calls.
        return this.packageData;
    }
}
