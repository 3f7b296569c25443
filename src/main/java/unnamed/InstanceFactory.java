package unnamed;

/**
 * Builds a new instance on each call (EnumValueConverter's factory kind builds one from the
 * application and a provided dependency).
 */
public interface InstanceFactory {
    Object create();
}
