package unnamed;

import java.io.InputStream;

/**
 * A key-transport (kind 1) or KEK (kind 0) recipient of CMS enveloped data.
 */
public final class KeyRecipientInformation extends RecipientInformationBase {
    public final byte kind;
    public Asn1Element info;

    public KeyRecipientInformation(AlgorithmId messageAlgorithm, AlgorithmId keyEncryptionAlgorithm, InputStream content, byte kind) {
        super(messageAlgorithm, keyEncryptionAlgorithm, content);
        this.kind = kind;
    }
}
