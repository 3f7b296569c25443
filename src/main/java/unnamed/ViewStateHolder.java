/*
 * State holder that only stores the StateDelegate it is constructed with.
 */
package unnamed;

public final class ViewStateHolder extends StateHolderBase {

  public final StateDelegate delegate;

  public ViewStateHolder(StateDelegate selfSource) {
    delegate = selfSource;
  }

}
