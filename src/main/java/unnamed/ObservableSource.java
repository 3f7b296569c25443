/*
 * Abstract ObservableListener base that adds no members or behavior.
 */
package unnamed;

public abstract class ObservableSource implements ObservableListener {}
