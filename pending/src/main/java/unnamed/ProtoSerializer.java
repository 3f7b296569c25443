/*
 * Stores and loads one StoredData value for a datastore, encoding and decoding it through the
 * session held in SCHEMA. Both readFrom and writeTo look up the StoredData serializer in that
 * session's serializers module, and each wraps its work so that a thrown error becomes a Failure
 * value. readFrom turns that Failure into null. writeTo first flushes and returns its char and
 * byte buffers to their pools, then rethrows any failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.Result.Failure;
import kotlin.Unit;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Stores StoredData through SCHEMA. Reads that fail give null, which matches getDefaultValue.
 */
public final class ProtoSerializer implements androidx.datastore.core.Serializer {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();
    /**
     * Built once when the class loads, so every read and write shares the same session and
     * serializers module.
     */
    public static final DocumentSession SCHEMA = CoroutineLauncher.buildJson(SerialDescriptorBuilder.CONFIG);

    @Override
    public final Object getDefaultValue() {
        // The store sees this null before anything is written, and readFrom also returns null
        // after a failed read, so callers cannot tell these two cases apart.
        return null;
    }

    @Override
    public final Object readFrom(InputStream input, Continuation continuation) {
        // Ends up holding either the decoded StoredData or a Failure that wraps the thrown error,
        // and the final instanceof check picks between them.
        Object obj;
        try {
            BaseSession baseSession = SCHEMA;
            SerializerModule module = baseSession.serializersModule;
            ReflectionFactory reflectionFactory = ReflectionHelper.FACTORY;
            ClassReference classReference = ReflectionHelper.classOf(StoredData.class);
            List list = Collections.EMPTY_LIST;
            reflectionFactory.getClass();
            // input must be a FileInputStream. A ClassCastException is caught below like any
            // decode error.
            obj = (StoredData) PendingMarker.decode(baseSession, FlowBuilder2.findSerializer(module, new TypeReference(classReference)), (FileInputStream) input);
        } catch (Throwable th) {
            // Wrapping the throwable, rather than returning here, keeps one exit path through the
            // null conversion below.
            obj = new Failure(th);
        }
        if (FailureChecker.exceptionOf(obj) != null) {
            int level = ListConstants.LEVEL;
        }
        // Any exception while reading yields null instead of propagating.
        return obj instanceof Failure ? null : obj;
    }

    @Override
    public final Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        // This cast sits outside the try, so a value that is not a StoredData throws at once
        // instead of becoming a Failure.
        StoredData storedData = (StoredData) obj;
        Unit unit = Unit.INSTANCE;
        Object result;
        try {
            BaseSession baseSession = SCHEMA;
            SerializerModule module = baseSession.serializersModule;
            ReflectionFactory reflectionFactory = ReflectionHelper.FACTORY;
            ClassReference classReference = ReflectionHelper.classOf(StoredData.class);
            List list = Collections.EMPTY_LIST;
            reflectionFactory.getClass();
            ValueSerializer serializer = FlowBuilder2.findSerializer(module, new TypeReference(classReference));
            // outputStream must be a SinkOutputStream.
            CheckedStream checkedStream = new CheckedStream((SinkOutputStream) outputStream);
            // The buffer is captured before encoding so the same array goes back to the pool.
            byte[] bytes = (byte[]) checkedStream.byteBuffer;
            // The inner finally runs the flush and both pool releases even when encoding throws,
            // and the outer catch then records the error.
            try {
                AdSizeFactory.encodeToStream(baseSession, checkedStream, serializer, storedData);
            } finally {
                // Flushing comes before the releases, so the buffers go back to their pools only
                // after the stream has finished with them.
                checkedStream.flush();
                ArrayPool charPool = DefaultByteFactor.DEFAULT;
                char[] chars = (char[]) checkedStream.charBuffer;
                charPool.getClass();
                charPool.releaseChars(chars);
                ArrayPool bytePool = ByteArrayPoolHolder.INSTANCE;
                bytePool.getClass();
                bytePool.releaseBytes(bytes);
            }
            // Unit marks success, and the only other value result can hold is a Failure from the
            // catch.
            result = unit;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        if (FailureChecker.exceptionOf(result) != null) {
            int level = ListConstants.LEVEL;
        }
        // A write failure is thrown on, so the store keeps its last good file.
        ResultUtils.throwOnFailure(result);
        // This line is reached only when throwOnFailure found no failure.
        return unit;
    }
}
