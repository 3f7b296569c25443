/*
 * Lists the edit tools: none, filters and crop.
 */
package unnamed;

public enum EditTool {
	NONE,
	FILTERS,
	CROP;

	EditTool() {
	}
}
