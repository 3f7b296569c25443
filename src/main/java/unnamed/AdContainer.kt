package unnamed

/** The tools list's single native-ad row; the adapter shows its ad container there. */
object AdContainer : ToolsRow
