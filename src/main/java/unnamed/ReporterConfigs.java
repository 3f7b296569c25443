package unnamed;

/** The card storage's default histogram reporter (DivAdUtils.createDivStorage). */
public final class ReporterConfigs {
    public static final ReporterConfig DEFAULT = new ReporterConfig();

    private ReporterConfigs() {
    }
}
