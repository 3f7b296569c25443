package unnamed;

import android.content.ContentResolver;

/**
 * Small holder objects merged by the optimiser, told apart by kind:
 * 2: the protobuf schema registry's message-info factory, in factory (a CompositeMessageFactory
 *    over MessageInfoFactory.INSTANCE and one that supports nothing; set up by the protobuf
 *    copy's owner, which is not compiling yet);
 * 4: a content resolver for thumbnail queries, in owner;
 * 27: the image loader's decode-job factory (TintedValueHolder kind 5's pool, 150 jobs), which
 *    makes a fresh job whenever the pool is empty.
 * The UI kit's kinds keep their parts in imageLoader, storage, target and cache.
 */
public final class ContentResolverHelper implements ResourceHolder {
    public final byte kind;
    public final Object owner;
    public Object factory;
    public Object imageLoader;
    public Object storage;
    public Object target;
    public Object cache;

    public ContentResolverHelper(byte kind) {
        this(null, kind);
    }

    public ContentResolverHelper(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final ContentResolver getContentResolver() {
        return (ContentResolver) owner;
    }

    @Override
    public Object createResource() {
        if (kind == 27) {
            return new ReloadableJob();
        }
        throw new IllegalStateException("ContentResolverHelper kind " + kind + " makes no resource");
    }
}
