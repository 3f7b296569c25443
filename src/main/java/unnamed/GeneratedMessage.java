package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the bundled protobuf-lite copies' generated messages. Each message answers
 * dynamicMethod(method) with method = the runtime's request number (1 get memoized is-initialized,
 * 2 set it, 3 build message info, 4 new mutable instance, 5 new builder, 6 default instance,
 * 7 parser). The app's build keeps these messages only as SDK baggage: the message-info strings
 * are empty, so there is no schema to parse or serialize with, and only registration, builders
 * and the repeated-field lists are provided.
 */
public abstract class GeneratedMessage {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance, initialising the class first when needed. */
    public static GeneratedMessage defaultInstanceFor(Class type) {
        GeneratedMessage instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("no default instance registered for " + type.getName());
        }
        return instance;
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(NEW_BUILDER);
    }

    public final MessageBuilder toBuilder() {
        MessageBuilder builder = createBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /** A modifiable copy of a repeated field, with room to grow. */
    public static MessageList mutableCopy(MessageList list) {
        int size = list.size();
        ObjectArrayList copy = new ObjectArrayList(0, new Object[size == 0 ? 10 : size * 2]);
        copy.addAll(list);
        return copy;
    }

    /** Adds every value to a repeated field; a null value is refused before anything is added. */
    public static void addAll(Iterable values, List list) {
        if (values instanceof Collection) {
            for (Object value : (Collection) values) {
                if (value == null) {
                    throw new NullPointerException("Element must not be null.");
                }
            }
            list.addAll((Collection) values);
            return;
        }
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element must not be null.");
            }
            list.add(value);
        }
    }
}
