package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A merged class: the kind byte says which object it stands for. Kind 13 is the creation-extras
 * key under which the saved-state registry owner is stored (AppHelpers.savedStateRegistryOwnerKey);
 * as a key only its identity counts. The document operators create a kind 1 and drop it.
 */
public final class BooleanConverter implements CreationExtras.Key {
    public final byte kind;

    public BooleanConverter(byte kind) {
        this.kind = kind;
    }
}
