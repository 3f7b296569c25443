package unnamed;

/**
 * Protocol-buffer style message holding a label, start and end times, a priority and a list of
 * item messages. Presence of scalar fields is tracked in bitField, and the static setters set the
 * matching bit along with the value. The item list is shared until changed: each mutator that
 * edits the list in place first calls ensureItemsMutable, which swaps in a mutable copy when the
 * current list is not mutable. dynamicMethod supplies new instances, builders, schema info, the
 * default instance and a lazily created parser.
 */
public final class ItemListMessage extends GeneratedMessage {
    private static final ItemListMessage defaultInstance;
    private static volatile MessageParser2 parser;
    /**
     * Presence bits: 1 label, 2 start time, 4 end time, 8 priority; for example setting both times
     * gives 6.
     */
    private int bitField;
    private long endTime_;
    /**
     * Starts as the shared empty list and is replaced by a copy before its first in-place change.
     */
    private MessageList items_ = ObjectArrayList.EMPTY_LIST;
    private String label_ = "";
    private int priority_;
    private long startTime_;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        defaultInstance = itemListMessage;
        GeneratedMessage.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    public static void removeItem(int i, ItemListMessage itemListMessage) {
        itemListMessage.ensureItemsMutable();
        itemListMessage.items_.remove(i);
    }

    public static void setEndTime(long endTime, ItemListMessage itemListMessage) {
        itemListMessage.bitField |= 4;
        itemListMessage.endTime_ = endTime;
    }

    public static void setStartTime(long startTime, ItemListMessage itemListMessage) {
        itemListMessage.bitField |= 2;
        itemListMessage.startTime_ = startTime;
    }

    public final void ensureItemsMutable() {
        MessageList messageList = this.items_;
        // Already-mutable lists are edited in place; otherwise a copy replaces the field so the
        // shared list itself is left unchanged.
        if (((MutableListFlag) messageList).mutable) {
            return;
        }
        this.items_ = GeneratedMessage.mutableCopy(messageList);
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    @Override // unnamed.BaseMessage
    public final Object dynamicMethod(int i) {
        MessageParser2 created;
        // The requested method kind, shifted down by one, is mapped through a table to the case
        // numbers below.
        switch (MethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new MessageBuilder(defaultInstance);
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ItemMessage.class, "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                MessageParser2 current = parser;
                if (current == null) {
                    // Double-checked locking on the volatile field ensures only one parser is
                    // stored even when threads race on first use.
                    synchronized (ItemListMessage.class) {
                        created = parser;
                        if (created == null) {
                            created = new FeatureValueSupplier((byte) 5);
                            parser = created;
                        }
                    }
                    return created;
                }
                return current;
            case 6:
                // Case 6 answers with the byte 1 and case 7 with null; unmapped values report a
                // failure.
                return (byte) 1;
            case 7:
                return null;
            default:
                ErrorLogger.fail();
                return null;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ItemMessage getItem(int i) {
        return (ItemMessage) this.items_.get(i);
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final MessageList getItemsList() {
        return this.items_;
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasPriority() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 2) != 0;
    }

    public static void setLabel(ItemListMessage itemListMessage, String label) {
        label.getClass();
        itemListMessage.bitField |= 1;
        itemListMessage.label_ = label;
    }

    public static void addAllItems(ItemListMessage itemListMessage, Iterable iterable) {
        itemListMessage.ensureItemsMutable();
        GeneratedMessage.addAll(iterable, itemListMessage.items_);
    }

    public static void addItem(ItemListMessage itemListMessage, ItemMessage item) {
        item.getClass();
        itemListMessage.ensureItemsMutable();
        itemListMessage.items_.add(item);
    }

    public static void clearItems(ItemListMessage itemListMessage) {
        // Replaces rather than empties the list, so the next add copies the shared empty list
        // first.
        itemListMessage.items_ = ObjectArrayList.EMPTY_LIST;
    }

    public static void setItem(ItemListMessage itemListMessage, int i, ItemMessage item) {
        itemListMessage.ensureItemsMutable();
        itemListMessage.items_.set(i, item);
    }
}
