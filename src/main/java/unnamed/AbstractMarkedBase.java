/*
 * Abstract base that joins AbstractBase with TypeMarker and adds no members.
 */
package unnamed;

public abstract class AbstractMarkedBase extends AbstractBase implements TypeMarker {}
