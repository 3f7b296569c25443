package unnamed;

/**
 * The type helper of the video action's "action" property: it starts from the first action and
 * accepts only VideoAction constants.
 */
public final class VideoActionMapping implements ValueMapper {
    public static final VideoActionMapping FROM_STRING = new VideoActionMapping();

    @Override
    public Object getDefaultValue() {
        return VideoAction.values()[0];
    }

    @Override
    public boolean isValid(Object value) {
        return value instanceof VideoAction;
    }
}
