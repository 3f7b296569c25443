/*
 * A fluent builder contract in which each setter, reset and clear returns a builder for chaining,
 * and build produces a BuiltRequest.
 */
package unnamed;

public interface RequestBuilder {

    RequestBuilder setSource(RequestSource source);

    RequestBuilder setOptions(SourceOptions options);

    BuiltRequest build();

    RequestBuilder reset();

    RequestBuilder clear();
}
