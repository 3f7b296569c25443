package unnamed;

/**
 * Builder of a GeneratedMessage: works on a private mutable copy of the message, made on the
 * first change (ensureMutable), so a built message is never changed afterwards.
 */
public class MessageBuilder implements Cloneable {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage message;
    public boolean isBuilt;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (GeneratedMessage) defaultInstance.dynamicMethod(GeneratedMessage.NEW_MUTABLE_INSTANCE);
    }

    public final void ensureMutable() {
        if (isBuilt) {
            GeneratedMessage copy = (GeneratedMessage) defaultInstance.dynamicMethod(GeneratedMessage.NEW_MUTABLE_INSTANCE);
            copyFields(message, copy);
            message = copy;
            isBuilt = false;
        }
    }

    /** Takes over every field of other (same message type), as a whole-message merge. */
    public final MessageBuilder mergeFrom(GeneratedMessage other) {
        ensureMutable();
        copyFields(other, message);
        return this;
    }

    /** A compiled string template: first, a, second, b, third (the index-check messages). */
    public static String format(String first, String second, String third, int a, int b) {
        return first + a + second + b + third;
    }

    public final GeneratedMessage buildPartial() {
        isBuilt = true;
        return message;
    }

    public final GeneratedMessage build() {
        return buildPartial();
    }

    public final MessageBuilder copyBuilder() {
        MessageBuilder copy = defaultInstance.createBuilder();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @Override
    public Object clone() {
        return copyBuilder();
    }

    /** Merges from into the mutable message to (the fields of from replace those of to). */
    public static void mergeInto(GeneratedMessage to, GeneratedMessage from) {
        copyFields(from, to);
    }

    /** Field-by-field copy of the generated message's own (non-static) fields. */
    private static void copyFields(GeneratedMessage from, GeneratedMessage to) {
        for (Class<?> type = from.getClass(); type != GeneratedMessage.class; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(from);
                    if (value instanceof MessageList) {
                        // Repeated fields are copied, never shared with the source message.
                        value = GeneratedMessage.mutableCopy((MessageList) value);
                    }
                    field.set(to, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
