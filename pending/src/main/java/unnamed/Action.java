package unnamed;

public interface Action {

    /**
     * The Unit result carries no information.
     */
    Unit run();
}
