/*
 * State carrying only a time passed to its parent; merging just checks the other is a non-null
 * TimedEntry.
 */
package unnamed;

public final class TimedEntry extends BaseState {

  @Override
  public final void mergeFrom(BaseState baseState) {
    ((TimedEntry) baseState).getClass();
  }

  public TimedEntry(long time) {
    super(time);
  }
}
