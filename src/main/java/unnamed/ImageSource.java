/*
 * Marker interface that adds no members to ImageSourceBase.
 */
package unnamed;

public interface ImageSource extends ImageSourceBase {
}
