package unnamed;

import java.util.HashMap;

/**
 * The recipients of CMS enveloped data by selector: one recipient, or a List when several share a
 * selector.
 */
public final class RecipientStore {
    public HashMap table;
}
