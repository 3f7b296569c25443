/*
 * Lists the document image filters, each with a numeric id and a display label. Ids are not
 * ordinals: ENHANCE is declared sixth but has id 14, and no constant uses id 8. The static block
 * builds the entries of all sixteen constants. It also builds a fixed, ordered list of twelve
 * selectable filters that leaves out MAGIC_COLOR, NOTE, NO_HANDWRITING and NO_WATERMARK.
 */
package com.syneza.docfilters;

import java.util.List;

import unnamed.DocFilterCompanion;
import kotlin.enums.EnumEntries;
import unnamed.LazyFactory;
import unnamed.CollectionUtils2;

public enum DocFilter {
    ORIGINAL(0, "Original"),
    AUTO(1, "Auto"),
    MAGIC_COLOR(2, "Magic Color"),
    SMART_COLOR(3, "Smart Color"),
    LIGHTEN(4, "Lighten"),
    /**
     * Because of this, ordinal() and getId() differ from here on, so code that stores a filter by
     * number must pick one of them consistently.
     */
    ENHANCE(14, "AI Enhance"),
    GRAY(5, "Gray"),
    BLACK_WHITE(6, "B&W"),
    NO_SHADOW(7, "No Shadow"),
    BLACKBOARD(9, "Blackboard"),
    ECONOMY(10, "Economy"),
    NOTE(11, "Note"),
    POLISH(12, "Polish"),
    INVERT(13, "Invert"),
    NO_HANDWRITING(15, "No Handwriting"),
    NO_WATERMARK(16, "No Watermark");

    private static final EnumEntries entries;
    public static final DocFilterCompanion Companion = new DocFilterCompanion();
    private static final List<DocFilter> selectable;
    private final int id;
    private final String label;

    DocFilter(int id, String label) {
        this.id = id;
        this.label = label;
    }

    /**
     * Exposes the selectable list to callers outside the enum's private fields.
     */
    public static final List access$getSelectable$cp() {
        return selectable;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    static {
        DocFilter[] all = {ORIGINAL, AUTO, MAGIC_COLOR, SMART_COLOR, LIGHTEN, ENHANCE, GRAY, BLACK_WHITE, NO_SHADOW, BLACKBOARD, ECONOMY, NOTE, POLISH, INVERT, NO_HANDWRITING, NO_WATERMARK};
        entries = LazyFactory.g(all);
        // Filters offered to the user, in display order
        selectable = CollectionUtils2.P(new DocFilter[]{ORIGINAL, AUTO, LIGHTEN, ENHANCE, SMART_COLOR, POLISH, NO_SHADOW, GRAY, BLACK_WHITE, BLACKBOARD, INVERT, ECONOMY});
    }
}
