/*
 * Iterable whose iterator type is chosen by a byte tag. Tag 0 invokes a ResultProvider2 on each
 * call and wraps the returned iterator in a SkipIterator; tags 1 and 2 build an ArrayIterable over
 * a SerialDescriptor or an EnumDescriptor; any other tag treats source as a SparseArrayCompat. The
 * source is cast only when iterator() runs, so a mismatched tag fails there with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TypedIterable implements Iterable, KMappedMarker {
    public final byte kind;
    public final Object source;

    public TypedIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;

        switch (kind) {
            case 0:
                return new SkipIterator((Iterator) ((ResultProvider2) source).invoke());
            case 1:
                kotlinx.serialization.descriptors.SerialDescriptor elements = (kotlinx.serialization.descriptors.SerialDescriptor) source;
                return new ArrayIterable(elements, (byte) 2);
            case 2:
                return new ArrayIterable((EnumDescriptor) source);
            default:
                return new ArrayIterable((androidx.collection.SparseArrayCompat) source, (byte) 3);
        }
    }
}
