package unnamed;

/** A row of the tools list (HomeTools.buildToolList): a section header, a tool, or the ad slot. */
public interface ToolsRow {
}
