package unnamed;

/** The header record of a page-hide control (PageHideHolder), with its converter. */
public final class OperatorConfig extends BaseState {
    public TypeConverterHub converter;

    public OperatorConfig(long id) {
        super(id);
    }
}
