package unnamed;

import java.io.InputStream;

/**
 * A key-agreement recipient of CMS enveloped data, with its encrypted key.
 */
public final class AgreeRecipientInformation extends RecipientInformationBase {
    public KeyAgreeRecipientNode info;
    public OctetString encryptedKey;

    public AgreeRecipientInformation(AlgorithmId messageAlgorithm, AlgorithmId keyEncryptionAlgorithm, InputStream content) {
        super(messageAlgorithm, keyEncryptionAlgorithm, content);
    }
}
