package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers the optimiser merged under this name: the one-element list and the
 * finish of a list builder. (Its HWP record-reading member, readRecord, is not here.)
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** A read-only list holding only element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Finishes a list made with Kotlin's list builder; the builder itself becomes read-only. */
    @SuppressWarnings("unchecked")
    public static <T extends List> T build(T builder) {
        return (T) CollectionsKt.build(builder);
    }
}
