/*
 * Marker interface that adds no members to ExtendedBase.
 */
package unnamed;

public interface ExtendedPdfInterface extends ExtendedBase {

}
