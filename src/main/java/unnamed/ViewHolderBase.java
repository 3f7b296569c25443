package unnamed;

/**
 * What ExtendedWrapper and SimpleWrapper hand to ViewHolderBaseAdapter; no caller reads a member of it.
 */
public final class ViewHolderBase {
}
