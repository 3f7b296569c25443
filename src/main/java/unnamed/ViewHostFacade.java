package unnamed;

/** The UI-kit root view as handed to actions (scroll-to, set-state, ...). */
public interface ViewHostFacade {
}
