/*
 * Gives subclasses checked access to parts of the AppController held in the inherited state field.
 * Each method casts state, passes the component to an AppController check, and then resets or
 * returns it. The constructor only hands the controller to DelegateBase.
 */
package unnamed;

public abstract class DelegatingWrapper extends DelegateBase {
    @Override
    public final void reset() {
        ConfigHolder2 configHolder2 = ((AppController) this.state).config;
        AppController.checkConfig(configHolder2);
        configHolder2.reset();
    }

    public final ScopeOwner getSecondTarget() {
        ScopeOwner scopeOwner = ((AppController) this.state).scopeOwner;
        AppController.requireInitialized(scopeOwner);
        return scopeOwner;
    }

    public final Transfer getThirdTarget() {
        Transfer transfer = ((AppController) this.state).transfer;
        AppController.requireInitialized(transfer);
        return transfer;
    }

    public final TimerHandle getFourthTarget() {
        TimerHandle timerHandle = ((AppController) this.state).timer;
        AppController.requireInitialized(timerHandle);
        return timerHandle;
    }

    public DelegatingWrapper(AppController appController) {
        super(appController);
    }
}
