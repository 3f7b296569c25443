/*
 * Subclasses supply a Content through getContent.
 */
package unnamed;

public abstract class ContentBinder {
  public abstract Content getContent();
}
