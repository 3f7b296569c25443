/*
 * Supplies SourceData to callers through its single getSource method.
 */
package unnamed;

public interface SourceProvider {
   SourceData getSource();
}
