/*
 * Handles attributes of a track-change element for its document Tag, reports the TrackChange
 * element type and produces no result object. Every recognized attribute dereferences document, so
 * document must be set before any attribute arrives, or a NullPointerException follows.
 * Unrecognized names are ignored.
 */
package unnamed;

public final class TrackChangeHandler extends PropertyHandler {
  public Tag document;

  @Override
  public final ElementType getElementType() {
    return ElementType.TrackChange;
  }

  @Override
  public final ElementHost getResult() {
    return null;
  }

  @Override
  public final void setAttribute(String path, String value) {
    switch (path) {
      case "id":
        this.document.getClass();
        return;
      case "type":
        {
          Tag document = this.document;
          if (value != null) {
            // Kinds 1 to 5 map to Unknown, Delete, Insert, CharShape and ParaShape, and the
            // comparison ignores case. For example, "insert" matches kind 3 and stops the loop. A
            // null value skips the search.
            int[] types = IntEnums.values(5);
            int length = types.length;
            for (int i = 0; i < length; i++) {
              int type = types[i];
              String name;
              if (type != 1) {
                if (type != 2) {
                  if (type != 3) {
                    if (type != 4) {
                      if (type != 5) {
                        // Any kind outside 1 to 5 throws NullPointerException.
                        throw null;
                      }
                      name = "ParaShape";
                    } else {
                      name = "CharShape";
                    }
                  } else {
                    name = "Insert";
                  }
                } else {
                  name = "Delete";
                }
              } else {
                name = "Unknown";
              }
              if (name.equalsIgnoreCase(value)) {
                break;
              }
            }
          }
          document.getClass();
          return;
        }
      case "date":
        this.document.getClass();
        return;
      case "authorID":
        this.document.getClass();
        return;
      case "charshapeID":
        this.document.getClass();
        return;
      case "parashapeID":
        this.document.getClass();
        return;
      case "hide":
        {
          Tag document = this.document;
          ArgChecks.toBoolean(value);
          document.getClass();
          return;
        }
      default:
        return;
    }
  }
}
