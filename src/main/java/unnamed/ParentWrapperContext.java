/*
 * MessageBuilder subclass that only passes the given parent message to the MessageBuilder
 * constructor.
 */
package unnamed;

public final class ParentWrapperContext extends MessageBuilder {
	public ParentWrapperContext(GeneratedMessage parent) {
		super(parent);
	}
}
