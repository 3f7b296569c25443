package unnamed;

import java.io.InputStream;

/**
 * A recipient of CMS enveloped data: the algorithms, the encrypted content and the selector that
 * finds it in RecipientStore.
 */
public abstract class RecipientInformationBase {
    public AlgorithmId messageAlgorithm;
    public final AlgorithmId keyEncryptionAlgorithm;
    public final InputStream content;
    public RecipientSelector recipientId;

    protected RecipientInformationBase(AlgorithmId messageAlgorithm, AlgorithmId keyEncryptionAlgorithm, InputStream content) {
        this.messageAlgorithm = messageAlgorithm;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.content = content;
    }
}
