/*
 * MessageBuilder subclass that only forwards its base message to the parent constructor.
 */
package unnamed;

public final class ExtensionAdapter extends MessageBuilder {

  public ExtensionAdapter(GeneratedMessage baseMessage) {
    super(baseMessage);
  }
}
