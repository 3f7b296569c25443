package unnamed;

/**
 * Parent of DataSource. Its users (template fields such as ThemeJson/ProfileJson, the socket
 * source of IoUtils) only hold and pass DataSource values and call no member on them, so it
 * declares none.
 */
public interface DataSourceBase {
}
