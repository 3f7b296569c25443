/*
 * Carries one password recipient's algorithms and content through the shared recipient base,
 * keeping its parsed PasswordRecipientInfo in info.
 */
package unnamed;

import java.io.InputStream;

/**
 * A password recipient of CMS enveloped data.
 */
public final class PasswordRecipient extends RecipientInformationBase {
    public PasswordRecipientNode info;

    public PasswordRecipient(AlgorithmId messageAlgorithm, AlgorithmId keyEncryptionAlgorithm, InputStream content) {
        super(messageAlgorithm, keyEncryptionAlgorithm, content);
    }
}
