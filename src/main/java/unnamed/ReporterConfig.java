package unnamed;

/**
 * The card storage's histogram reporter (DivAdUtils.createDivStorage hands ReporterConfigs.DEFAULT
 * to the templates container and the data repository). It reports nothing.
 */
public final class ReporterConfig {
}
