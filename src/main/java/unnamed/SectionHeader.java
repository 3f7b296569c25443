package unnamed;

/** A titled group of tools in the tools list. */
public final class SectionHeader implements ToolsRow {
    public final String title;

    public SectionHeader(String title) {
        this.title = title;
    }
}
