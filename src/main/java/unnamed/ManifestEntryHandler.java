/*
 * SAX-style handler for a file entry element. It produces the held EntryData as its result. For an
 * odf:encryption-data child, it pushes an EncryptionData handler on the shared parser and replays
 * the start event to it, so that handler reads the child's attributes.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class ManifestEntryHandler extends PropertyHandler {
	public EntryData entry;

	@Override
	public final ContentHolder2 getResult() {
		return this.entry;
	}

	@Override
	public final ElementType getElementType() {
		return ElementType.FileEntry;
	}

	@Override
	public final CopyableBase2 createChild(String localName, Attributes attributes) {
		localName.getClass();
		// Any child other than odf:encryption-data is ignored by returning null.
		if (!localName.equals("odf:encryption-data")) {
			return null;
		}
		EncryptionContext context = new EncryptionContext();
		((EncryptionDataHandler) this.parser.pushHandler(ElementType.EncryptionData)).data = context;
		this.parser.startElement(null, null, localName, attributes);
		return context;
	}

	@Override
	public final void setAttribute(String name, String value) {
		name.getClass();
		switch (name) {
			case "full-path":
				this.entry.getClass();
				return;
			case "media-type":
				this.entry.getClass();
				return;
			case "size":
				EntryData entry = this.entry;
				StringParsing.parseNumber(value);
				entry.getClass();
				return;
			default:
				return;
		}
	}

	@Override
	public final void startElement(String uri, Attributes attributes) {
		uri.getClass();
		if (!uri.equals("odf:encryption-data")) {
			return;
		}
		EntryData entry = this.entry;
		entry.getClass();
		// Replaces any earlier encryption data on the entry with a fresh context, which is then
		// handed to the pushed handler.
		entry.encryptionData = new EncryptionContext();
		EncryptionContext encryption = this.entry.encryptionData;
		((EncryptionDataHandler) this.parser.pushHandler(ElementType.EncryptionData)).data = encryption;
		this.parser.startElement(null, null, uri, attributes);
	}
}
