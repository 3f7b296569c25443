/*
 * Turns a page reference into a display label for a PDF document. The constructor sets up a
 * default numbering tree whose slots hold templates of "^n." placeholders, and creates two
 * CounterState objects that keep running counters between calls. resolveLabel reads bit fields
 * from the referenced object's properties to pick a label kind. For the counting kinds it picks a
 * numbering tree by group id, resets or advances the counters, and passes slot and counters to
 * formatLabel, which renders each level in the slot's number style and fills the template.
 * Counters persist across calls, so a label depends on the order in which references are resolved.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class PageLabelResolver {

    public final PdfDocument document;

    /**
     * Default tree, used by resolveLabel whenever the group id is 0; any other id n selects
     * document.objects.numberingTrees entry n - 1.
     */
    public final NumberingTree numberingTree;

    /**
     * Counters for labels that follow a label range's group; kept apart from counterState so the
     * two counting kinds never advance each other's numbers.
     */
    public CounterState cachedState;
    /**
     * Counters for labels that follow the page record's own group.
     */
    public final CounterState counterState;

    public PageLabelResolver(PdfDocument pdf) {

        document = pdf;
        numberingTree = new NumberingTree();

        // Reset the default slots; slot n gets the placeholders of levels 2 to n + 1.
        CacheSlot2 slot = numberingTree.nodes.get(0);
        // This value becomes counts[0] when resolveLabel resets counters for the default tree, and
        // formatLabel renders a count of 0 as an empty string.
        slot.lastAccess = 0;
        OutputFormatSpec spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();

        slot = numberingTree.nodes.get(1);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        FormatTemplate tmpl = slot.target;
        // Level 0 has no placeholder here, so only the level-1 counter shows: with counts 0 and 3
        // at depth 1, ^1 has nothing to replace and ^2 gives "3.".
        tmpl.setFormat("^2.");

        slot = numberingTree.nodes.get(2);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.");

        slot = numberingTree.nodes.get(3);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.^4.");

        slot = numberingTree.nodes.get(4);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.^4.^5.");

        slot = numberingTree.nodes.get(5);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.^4.^5.^6.");

        slot = numberingTree.nodes.get(6);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.^4.^5.^6.^7.");

        slot = numberingTree.nodes.get(7);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.^4.^5.^6.^7.^8.");

        slot = numberingTree.nodes.get(8);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.^4.^5.^6.^7.^8.^9.");

        slot = numberingTree.nodes.get(9);
        slot.lastAccess = 0;
        spec = (OutputFormatSpec) slot.source.value;
        spec.applyLevelBits();
        tmpl = slot.target;
        tmpl.setFormat("^2.^3.^4.^5.^6.^7.^8.^9.");

        // The document structure must contain at least one section, because get(0) on an empty
        // list throws and construction fails.
        SectionTree tree = pdf.structure.sections.get(0);
        findSectionDefine(tree);

        // Both states are compared by sectionId against group ids in resolveLabel, which decides
        // whether they are reset or advanced.
        counterState = new CounterState((byte) 8);
        cachedState = new CounterState((byte) 8);
    }

    // ---- Label formatting ----------------------------------------------------------------------------------------

    public static String formatLabel(CacheSlot2 slot, CounterState counters, int depth) {
        // The template bytes are decoded as UTF-16LE; null data gives a null template, which is
        // passed on to replaceEach as it is.
        byte[] data = slot.target.data;
        String template = data == null ? null : new String(data, StandardCharsets.UTF_16LE);
        // Ten entries cover levels 0 to 9, so depth must be at most 9 or the loop runs past the
        // arrays.
        String[] placeholders = new String[10];
        String[] values = new String[10];
        int next;
        // The bound is inclusive, so depth d renders d + 1 levels, from ^1 to ^(d+1).
        for (int level = 0; level <= depth; level = next) {
            next = level + 1;
            placeholders[level] = "^" + next;
            int count = ((int[]) counters.counts)[level];
            // Bits 5 to 9 come from the slot's spec, not from the level, so every level of one
            // label is rendered in the same style.
            byte styleCode = (byte) (int) BitMaskUtils.extractBits(5, 9,
                ((OutputFormatSpec) slot.source.value).dictionarySize);

            // Find the style whose code matches; the first style is the default.
            int[] styles = EnumUtil.values(17);
            // Style 1 is kept when no style's code matches the extracted bits.
            int style = 1;
            for (int candidate : styles) {
                if (NumberStyles.code(candidate) == styleCode) {
                    style = candidate;
                    break;
                }
            }

            String value;
            // Zero and negative counts render as empty text, so a level reset to 0 leaves its
            // placeholder blank.
            if (count <= 0) {
                value = "";
            } else {
                // Every case that indexes a table first decrements the count, so count 1 maps to
                // entry 0 and the table repeats from its start after its last entry.
                switch (EnumUtil.ordinal(style)) {
                    case 0:
                        value = String.valueOf(count);
                        break;
                    case 1:
                        count--;
                        // Twenty entries: count 21 becomes 20, and 20 % 20 = 0 gives the first
                        // entry again.
                        value = NumberGlyphs.cycle20[count % 20];
                        break;
                    case 2:
                        value = NumberGlyphs.numeral(count, true);
                        break;
                    case 3:
                        value = NumberGlyphs.numeral(count, false);
                        break;
                    case 4:
                        // Count 28 becomes 27, 27 % 26 = 1, and 'A' + 1 gives "B"; count 27 wraps
                        // back to "A".
                        value = String.valueOf((char) (--count % 26 + 'A'));
                        break;
                    case 5:
                        value = String.valueOf((char) (--count % 26 + 'a'));
                        break;
                    case 6:
                        count--;
                        value = NumberGlyphs.letters26First[count % 26];
                        break;
                    case 7:
                        count--;
                        value = NumberGlyphs.letters26Second[count % 26];
                        break;
                    case 8:
                        if (count > 0) {
                            count--;
                            value = NumberGlyphs.cycle84[count % 84];
                            break;
                        }
                        value = null;
                        break;
                    case 9:
                        count--;
                        value = NumberGlyphs.cycle14First[count % 14];
                        break;
                    case 10:
                        count--;
                        value = NumberGlyphs.cycle14Second[count % 14];
                        break;
                    case 11:
                        count--;
                        value = NumberGlyphs.cycle14Third[count % 14];
                        break;
                    case 12: {
                        // Spelled out with a "ten" symbol at index 9, numbers 1 to 99.
                        count--;
                        // Counts wrap every 99: count 100 becomes index 0 and number 1. For 15 the
                        // result is ten then five (digits[9] + digits[4]); for 30 it is three then
                        // ten (digits[2] + digits[9]); for 23 it is two, ten, three (digits[1] +
                        // digits[9] + digits[2]).
                        int index = count % 99;
                        int number = index + 1;
                        String[] digits = NumberGlyphs.digitWords;
                        value = number <= 10 ? digits[index]
                            : number <= 19 ? digits[9] + digits[index % 10]
                            : number % 10 == 0 ? digits[number / 10 - 1] + digits[9]
                            : digits[number / 10 - 1] + digits[9] + digits[index % 10];
                        break;
                    }
                    case 13: {
                        count--;
                        int index = count % 99;
                        int number = index + 1;
                        // Builds the same tens-and-units layout as case 12, but from the
                        // digitSymbols table.
                        String[] digits = NumberGlyphs.digitSymbols;
                        value = number <= 10 ? digits[index]
                            : number <= 19 ? digits[9] + digits[index % 10]
                            : number % 10 == 0 ? digits[number / 10 - 1] + digits[9]
                            : digits[number / 10 - 1] + digits[9] + digits[index % 10];
                        break;
                    }
                    case 14:
                        count--;
                        // Ten entries, so count 11 becomes 10, and 10 % 10 = 0 gives the first
                        // entry again.
                        value = NumberGlyphs.cycle10First[count % 10];
                        break;
                    case 15:
                        count--;
                        value = NumberGlyphs.cycle10Second[count % 10];
                        break;
                    case 16:
                        count--;
                        value = NumberGlyphs.cycle10Third[count % 10];
                        break;
                    default:
                        value = String.valueOf(count);
                        break;
                }
            }
            values[level] = value;
        }
        // Each ^n in the template is paired with the value of level n - 1, by equal positions in
        // the two arrays.
        return TextUtils.replaceEach(template, placeholders, values, 0);
    }

    /**
     * Looks only at the tree's first page and, within it, at most its first two operators; an
     * empty page list or operator list is passed over.
     */
    public static void findSectionDefine(SectionTree tree) {
        if (tree.pages.size() > 0
                && tree.pages.get(0).operators.size() > 0) {
            ContentOperator op = tree.pages.get(0).operators.get(0);
            if (op.getType() == OperatorType.SectionDefine) {
                SectionDefineOperator sdop = (SectionDefineOperator) op;
            } else if (tree.pages.get(0).operators.size() >= 2) {
                // Try the second operator as fallback
                op = tree.pages.get(0).operators.get(1);
                if (op.getType() == OperatorType.SectionDefine) {
                    SectionDefineOperator sdop = (SectionDefineOperator) op;
                }
            }
        }
    }

    // ---- Label resolution ----------------------------------------------------------------------------------------

    public String resolveLabel(PageReference ref) {
        DocumentObjects obj = document.objects;
        // The reference's object number indexes objectRecords directly, and that record's
        // properties hold the packed format bits.
        ObjectRecord pageObj = obj.objectRecords.get(ref.reference.objectNumber);
        OutputFormatSpec rec = pageObj.properties;

        // Bits 23 to 24 select among the four label kinds tried below.
        byte formatBits = (byte) (int) BitMaskUtils.extractBits(23, 24, rec.dictionarySize);

        // Map the format bits to a label kind; kind n has the code n - 1.
        int[] kinds = EnumUtil.values(4);
        // Kind 1 is kept if no code matches the extracted bits.
        int fmt = 1;
        for (int kind : kinds) {
            int code;
            switch (kind) {
                case 1:
                    code = 0;
                    break;
                case 2:
                    code = 1;
                    break;
                case 3:
                    code = 2;
                    break;
                case 4:
                    code = 3;
                    break;
                default:
                    throw new NullPointerException();
            }
            if (code == formatBits) {
                fmt = kind;
                break;
            }
        }

        switch (EnumUtil.ordinal(fmt)) {

            case 0:
                return "";

            case 1: {
                // Counters follow the group of the record named by the label range.
                short labelIndex = ref.reference.labelIndex;
                // Bits 25 to 27 give the nesting depth; the slot is looked up at depth + 1 and the
                // same depth drives both counters and formatting.
                byte depth = (byte) (int) BitMaskUtils.extractBits(25, 27, rec.dictionarySize);

                // The label range's own object record supplies the group id, which can differ from
                // the page record's group used by case 2.
                LabelRange range = obj.labelRanges.get(labelIndex);
                ObjectRecord labelObj = obj.objectRecords.get(range.objectNumber);
                int sid = labelObj.groupId;

                NumberingTree tree = sid == 0 ? numberingTree
                    : document.objects.numberingTrees.get(sid - 1);

                CacheSlot2 slot = null;
                try {
                    // A failed lookup is printed and leaves slot null, so the method returns null
                    // instead of throwing.
                    slot = tree.lookup(depth + 1);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                String label = null;

                if (slot != null) {
                    CounterState state = cachedState;
                    // A change of group restarts numbering: counts[0] takes the slot's lastAccess,
                    // levels 1 to depth become 1 and deeper levels 0, so depth 2 gives 0, 1, 1, 0
                    // and so on.
                    if (state.sectionId != sid) {
                        int[] counts = (int[]) state.counts;
                        counts[0] = (int) slot.lastAccess;
                        for (int level = 1; level < 10; level++) {
                            counts[level] = depth >= level ? 1 : 0;
                        }
                        // Recording the group makes the next call with the same group advance the
                        // counters instead of resetting them.
                        state.sectionId = sid;
                    } else {
                        // Same group as the last call, so the running counters are advanced for
                        // this depth.
                        state.updateCounters(depth);
                    }
                    label = formatLabel(slot, cachedState, depth);
                }

                return label;
            }

            case 2: {
                // Counters follow the record's own group.
                int sid = pageObj.groupId;
                byte depth = (byte) (int) BitMaskUtils.extractBits(25, 27, rec.dictionarySize);

                NumberingTree tree = sid == 0 ? numberingTree
                    : document.objects.numberingTrees.get(sid - 1);

                CacheSlot2 slot = null;
                try {
                    // As in case 1, a failed lookup is printed and the label stays null.
                    slot = tree.lookup(depth + 1);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                String label = null;

                if (slot != null) {
                    // Same reset-or-advance rule as case 1, applied to counterState.
                    if (counterState.sectionId != sid) {
                        int[] counts = (int[]) counterState.counts;
                        counts[0] = (int) slot.lastAccess;
                        for (int level = 1; level < 10; level++) {
                            counts[level] = depth >= level ? 1 : 0;
                        }
                        counterState.sectionId = sid;
                    } else {
                        counterState.updateCounters(depth);
                    }
                    label = formatLabel(slot, counterState, depth);
                }

                return label;
            }

            case 3: {
                // Text from the record's string entry (1-based index).
                int tidx = pageObj.groupId;
                if (tidx > 0) {
                    byte[] resolved = obj.objectStrings
                        .get(tidx - 1).value.data;
                    // The stored text is decoded as UTF-16LE; null data gives a null label.
                    return resolved == null ? null
                        : new String(resolved, StandardCharsets.UTF_16LE);
                }
                return "\u25CF"; // filled circle fallback (no text source available)
            }

            default:
                // Any kind that none of the cases above handle gets a null label.
                return null;
        }
    }

}
