package unnamed;

/**
 * Adds nothing to the base class; it only passes the message through.
 */
public final class ExtensionAdapter extends BaseExtensionAdapter {

  public ExtensionAdapter(BaseMessage baseMessage) {
    super(baseMessage);
  }
}
