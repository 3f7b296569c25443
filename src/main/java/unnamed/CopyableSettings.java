/*
 * Holds seven optional settings parts and produces independent deep copies of them. copyInstance
 * and clone both build an empty instance and fill it through copyFrom, which handles each part on
 * its own: a present part is copied, and an absent one is set to null here.
 */
package unnamed;

import java.util.ArrayList;

public class CopyableSettings extends ContentHolder2 {
    public PresenceMarker marker;
    public PropertyGroup properties;
    public ItemList2 forbiddenWords;
    public OptionGroup options;
    public ContentHolder layout;
    public CopyableBuffer style;
    public ExtensionGroup extension;

    @Override
    public final CopyableBase2 copyInstance() {
        CopyableSettings copy = new CopyableSettings();
        copy.copyFrom(this);
        return copy;
    }

    /** Deep-copies every part of {@code from} into this instance, clearing the parts it lacks. */
    public final void copyFrom(CopyableSettings from) {
        // A null source fails here with a NullPointerException, before any field of this instance
        // changes.
        from.getClass();
        // Only the marker's presence carries over: a fresh PresenceMarker is made, not a copy of
        // the source's.
        if (from.marker != null) {
            this.marker = new PresenceMarker();
        } else {
            this.marker = null;
        }
        PropertyGroup properties = from.properties;
        if (properties != null) {
            this.properties = properties.copyInstance();
        } else {
            this.properties = null;
        }
        if (from.forbiddenWords != null) {
            // The list is rebuilt rather than shared, and each word gets a new ForbiddenWord
            // holding a copy of the source text, so editing either list or any word leaves the
            // other untouched.
            this.forbiddenWords = new ItemList2(108, ForbiddenWord.class);
            ArrayList arrayList = from.forbiddenWords.items;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                ForbiddenWord forbiddenWord = (ForbiddenWord) obj;
                ItemList2 target = this.forbiddenWords;
                ForbiddenWord copy = new ForbiddenWord();
                String text = forbiddenWord.text.toString();
                copy.text.append(text);
                target.add(copy);
            }
        } else {
            this.forbiddenWords = null;
        }
        OptionGroup options = from.options;
        if (options != null) {
            this.options = options.copyInstance();
        } else {
            this.options = null;
        }
        ContentHolder layout = from.layout;
        if (layout != null) {
            this.layout = layout.copy();
        } else {
            this.layout = null;
        }
        CopyableBuffer style = from.style;
        if (style != null) {
            this.style = style.copyInstance();
        } else {
            this.style = null;
        }
        ExtensionGroup extension = from.extension;
        if (extension != null) {
            this.extension = extension.copyInstance();
            return;
        }
        // Clearing absent parts matters when copyFrom runs on an instance that already holds data,
        // since old parts would otherwise survive the copy.
        this.extension = null;
    }

    @Override
    public final Object clone() {
        CopyableSettings copyableSettings = new CopyableSettings();
        copyableSettings.copyFrom(this);
        return copyableSettings;
    }
}
