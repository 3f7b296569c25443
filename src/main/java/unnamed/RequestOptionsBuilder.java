/*
 * Extends OptionsBuilder with chained setters for flags, params and a tag, and build produces
 * RequestOptions.
 */
package unnamed;

public interface RequestOptionsBuilder extends OptionsBuilder {

    RequestOptionsBuilder setFlags(int flags);

    RequestOptionsBuilder setParams(OptionParams params);

    RequestOptionsBuilder setTag(OptionTag tag);

    RequestOptions build();
}
