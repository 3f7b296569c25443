/*
 * Handles a package manifest element by turning each opf:item child into a ManifestItem and
 * handing it to a pushed item handler; other children are ignored. startElement appends the item
 * to the manifest, while createChild returns a detached item to its caller. Both replay the start
 * event through the parser. manifest must be set before any item arrives.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class ManifestHandler extends ElementHandler2 {
	@Override
	public final void startElement(String localName, Attributes attrs) {
		switch (localName) {
			case "opf:item":
				// Appends a new item to the manifest; createChild below builds one it does not keep.
				var item = (ManifestItem) manifest.addNew();
				((ManifestItemHandler) parser.pushHandler(ElementType.ManifestItem)).item = item;
				parser.startElement(null, null, localName, attrs);
				break;
			default:
		}
	}

	@Override
	public final CopyableBase2 createChild(String qName, Attributes atts) {
		switch (qName) {
			case "opf:item": {
				var item = new ManifestItem();
				((ManifestItemHandler) parser.pushHandler(ElementType.ManifestItem)).item = item;
				parser.startElement(null, null, qName, atts);
				return item;
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public final ElementType getElementType() {
		return ElementType.PackageManifest;
	}

	@Override
	public final ContentHolder2 getResult() {
		return manifest;
	}

	public ItemList2 manifest;
}
