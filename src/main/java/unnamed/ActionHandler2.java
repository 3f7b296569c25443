/*
 * Declares three abstract callbacks that subclasses implement: binding to a component store and
 * scope, handling a resumed result, and starting.
 */
package unnamed;

public abstract class ActionHandler2 {
  public abstract void onBind(ComponentStore componentStore, BindingScope bindingScope);

  public abstract void onResult(ResumeToken resumeToken, ResultInfo resultInfo);

  public abstract void onStart();
}
