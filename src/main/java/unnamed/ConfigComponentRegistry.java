package unnamed;

/** The remote-config component registry; getComponent gives the default component. */
public final class ConfigComponentRegistry implements ConfigComponentSource {
    public final Component component = new Component();

    public Component getComponent() {
        return this.component;
    }

    /** One config component: its rollouts state. */
    public static final class Component {
        public ComponentBundle rollouts;
    }
}
