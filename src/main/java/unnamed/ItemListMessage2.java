/*
 * Protocol-buffer style message holding a name string, a label string and a repeated list of
 * ItemMessage values. Static mutators change a given instance in place. Name and label presence is
 * tracked in bit flags, and the item list is copied into a mutable list before it is first
 * changed. dynamicMethod answers the runtime's requests for new instances, builders, schema info,
 * the default instance and a lazily created parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage2 extends GeneratedMessage {
    /**
     * Created on first request in dynamicMethod. It is volatile so the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser2 PARSER;
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    /**
     * Bit 1 marks the name as set and bit 2 marks the label.
     */
    private int bitField0;
    private int reserved;
    private String name_ = "";
    /**
     * Starts as the shared empty list, which is not mutable, so every add path copies it first.
     */
    private MessageList items_ = ObjectArrayList.EMPTY_LIST;
    private String label_ = "";

    public static void addAllItems(ItemListMessage2 itemListMessage2, ArrayList arrayList) {
        MessageList items = itemListMessage2.items_;
        // Replace a shared immutable list with a mutable copy before changing it.
        if (!((MutableListFlag) items).mutable) {
            items = GeneratedMessage.mutableCopy(items);
            itemListMessage2.items_ = items;
        }
        GeneratedMessage.addAll(arrayList, items);
    }

    /**
     * The builder starts from the default instance and then merges in the given message's fields.
     */
    public static MessageBuilder newBuilder(ItemListMessage2 itemListMessage2) {
        MessageBuilder builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(itemListMessage2);
        return (MessageBuilder) builder;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    /**
     * Reads index 0 with no size check, so callers must ensure the list has at least one item.
     */
    public final ItemMessage getFirstItem() {
        return (ItemMessage) this.items_.get(0);
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public static void setName(ItemListMessage2 itemListMessage2, String str) {
        // A null string throws NullPointerException here, before the presence bit is set.
        str.getClass();
        itemListMessage2.bitField0 |= 1;
        itemListMessage2.name_ = str;
    }

    public static void clearItems(ItemListMessage2 itemListMessage2) {
        // Resetting to the shared empty list means the next add copies again. The list has no
        // presence bit to clear.
        itemListMessage2.items_ = ObjectArrayList.EMPTY_LIST;
    }

    public static void addItems(ItemListMessage2 itemListMessage2, ItemMessage listItem) {
        MessageList items = itemListMessage2.items_;
        if (!((MutableListFlag) items).mutable) {
            items = GeneratedMessage.mutableCopy(items);
            itemListMessage2.items_ = items;
        }
        items.add(listItem);
    }

    public static void setLabel(ItemListMessage2 itemListMessage2, String str) {
        str.getClass();
        itemListMessage2.bitField0 |= 2;
        itemListMessage2.label_ = str;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        MessageParser2 created;
        // method - 1 indexes ORDINALS, which turns the runtime's method number into the case
        // numbers below.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new ItemListMessage2();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                // The schema info pairs the default instance with field data, including
                // ItemMessage as the class for the repeated field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, "", "", "", EnumVerifiers.VERIFIER});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage2.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new FeatureValueSupplier((byte) 5);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                ArrayErrorLogger.logUnreachable();
                return null;
        }
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE exists and is registered before any
        // builder or parser is requested.
        ItemListMessage2 itemListMessage2 = new ItemListMessage2();
        DEFAULT_INSTANCE = itemListMessage2;
        GeneratedMessage.registerDefaultInstance(ItemListMessage2.class, itemListMessage2);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
