package unnamed;

import dramerex.DefaultEntry;
import dramerex.FieldKind;
import dramerex.MapEntrySpec;

public abstract class MessageConfig
{
	public static final MapEntrySpec messageDescriptor;
	
	static {
		// Map entries with string keys and message values, defaulting to DefaultEntry's default
		// instance.
		messageDescriptor = new MapEntrySpec(FieldKind.STRING, FieldKind.MESSAGE, DefaultEntry.getDefaultInstance());
	}
}
