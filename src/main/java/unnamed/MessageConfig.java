/*
 * At class load, builds one map-entry descriptor with protobuf string keys and message values. Its
 * default is DefaultEntry's default instance.
 */
package unnamed;

import dramerex.DefaultEntry;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;
import dramerex.MapEntrySpec;

public abstract class MessageConfig
{
	public static final MapEntrySpec messageDescriptor;
	
	static {
		messageDescriptor = new MapEntrySpec(FieldType.STRING, FieldType.MESSAGE, DefaultEntry.getDefaultInstance());
	}
}
