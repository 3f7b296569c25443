/*
 * Named group of pages, compared and hashed by both its name and its page list.
 */
package unnamed;

import java.util.List;

public final class SplitGroup {
    public String name;
    public final List pages;

    public SplitGroup(String name, List pages) {
        this.name = name;
        this.pages = pages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitGroup)) {
            return false;
        }
        SplitGroup splitGroup = (SplitGroup) obj;
        return ArgChecks.areEqual(this.name, splitGroup.name) && this.pages.equals(splitGroup.pages);
    }

    public final int hashCode() {
        // Requires a non-null name. Because name can be reassigned, renaming a group stored in a
        // hashed collection changes its hash.
        return this.pages.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "SplitGroup(name=" + this.name + ", pages=" + this.pages + ")";
    }
}
