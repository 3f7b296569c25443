/*
 * Describes a JSON object to kotlinx.serialization. Every method except getSerialName forwards to
 * the descriptor of a LinkedHashMap serializer with string keys and JsonElement values, so the
 * structural answers are those of that map.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Describes a JSON object (MapWrapper) as the map of string keys to JSON elements it is, under the
 * JSON object's own serial name.
 */
public final class MapWrapperDescriptor implements SerialDescriptor {
    /**
     * One shared instance; it holds nothing but the borrowed map descriptor.
     */
    public static final MapWrapperDescriptor INSTANCE = new MapWrapperDescriptor();

    /**
     * The map serializer's descriptor reports the map kind, so formats encode a JSON object as a
     * map.
     */
    private final SerialDescriptor original = new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).getDescriptor();

    @Override
    public String getSerialName() {
        // JsonObject's own name, so the descriptor identifies as that type and not as the map it
        // copies.
        return "kotlinx.serialization.json.JsonObject";
    }

    @Override
    public SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }
}
