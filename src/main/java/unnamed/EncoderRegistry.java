/*
 * Builds a converter once at class load from two maps. The first map pairs three classes with
 * their encoder singletons, and both maps are copied into fresh HashMaps before being handed over.
 */
package unnamed;

import java.util.HashMap;

public abstract class EncoderRegistry {
    public static final EnumValueConverter converter;

    static {
        HashMap hashMap1 = new HashMap();
        HashMap hashMap = new HashMap();
        hashMap1.put(EncoderRegistry.class, ClassEncoder.INSTANCE);
        hashMap.remove(EncoderRegistry.class);
        hashMap1.put(MessagingClientEvent.class, MessagingClientEventEncoder.INSTANCE);
        hashMap.remove(MessagingClientEvent.class);
        hashMap1.put(SpanEncoder.class, ExtensionEncoder.INSTANCE);
        hashMap.remove(SpanEncoder.class);
        converter = new EnumValueConverter(new HashMap<>(hashMap1), new HashMap<>(hashMap), (byte) 5);
    }
}
