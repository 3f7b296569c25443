/*
 * Generated-style message with a shared default instance, presence bits in bitField0 and a
 * copy-on-write list of MessageItem entries. Static setters change a message directly.
 * dynamicMethod answers runtime requests for a new instance, a builder, the field schema, the
 * default instance or the parser. Bits read or set here are 1 for revision, 2 for name, 8 for
 * header and 0x40 for limit.
 */
package unnamed;

public final class EntryMessage extends GeneratedMessage {
    private static final EntryMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER = null;
    private int bitField0;
    private int revision;
    private boolean flag;
    private boolean active;
    private boolean enabled;
    private boolean secure;
    private EntryHeader header;
    private String name = "";
    private MessageList items = ObjectArrayList.EMPTY_LIST;

    static {
        EntryMessage instance = new EntryMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EntryMessage.class, instance);
    }

    /**
     * If the list is not flagged mutable, it is first swapped for a mutable copy stored on the
     * message, and the write then goes to that copy.
     */
    public static void setItem(EntryMessage message, int index, MessageItem item) {
        MessageList list = message.items;
        if (!((MutableListFlag) list).mutable) {
            list = GeneratedMessage.mutableCopy(list);
            message.items = list;
        }
        list.set(index, item);
    }

    public static void setName(EntryMessage message, String value) {
        // Sets presence bit 2 together with the value.
        message.bitField0 |= 2;
        message.name = value;
    }

    public static Wrapper2 newBuilder() {
        return (Wrapper2) DEFAULT_INSTANCE.createBuilder();
    }

    public final MessageList getItemList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final MessageItem getItem(int index) {
        return (MessageItem) this.items.get(index);
    }

    public final int getRevisionValue() {
        return this.revision;
    }

    public final boolean hasHeader() {
        return (bitField0 & 8) != 0;
    }

    public final EntryHeader getHeader() {
        EntryHeader header = this.header;
        // An unset header reads as the default EntryHeader instead of null; hasHeader tells the
        // two apart through bit 8.
        EntryHeader result = header == null ? EntryHeader.getDefaultInstance() : header;
        return result;
    }

    public final String getNameValue() {
        return this.name;
    }

    public final boolean hasRevision() {
        return (bitField0 & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasLimit() {
        return (bitField0 & 0x40) != 0;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result = null;
        // method is 1-based, so it is shifted down by one to index ORDINALS.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                result = new EntryMessage();
                break;
            case 2:
                result = new Wrapper2(DEFAULT_INSTANCE);
                break;
            case 3:
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = MessageItem.class;
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // Double-checked locking: the volatile field is read without the lock, then
                // re-read under the class lock, so racing threads create only one parser.
                MessageParser2 local = PARSER;
                if (local == null) {
                    synchronized (EntryMessage.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new FeatureValueSupplier((byte) 5);
                            PARSER = local;
                        }
                    }
                }
                result = local;
                break;
            case 6:
                result = Byte.valueOf((byte) 1);
                break;
            case 7:
                result = null;
                break;
            default:
                ArrayErrorLogger.logUnreachable();
                break;
        }
        return result;
    }
}
