/*
 * A SAX-style handler for an encryption-data element. Each of its three known child elements gets
 * a new data object, a matching child handler pushed onto the parser with that object, and this
 * element's start event replayed through the parser. startElement stores the new objects on the
 * shared EncryptionContext. createChild returns them detached instead. Names it does not recognise
 * are ignored.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class EncryptionDataHandler extends PropertyHandler {

    /**
     * This must be set before startElement or setAttribute runs; both dereference it.
     */
    public EncryptionContext data;

    @Override
    public final void startElement(String str, Attributes attributes) {

        // A null element name throws NullPointerException here.
        str.getClass();
        switch (str) {
            case "odf:algorithm":
                EncryptionContext encryptionContext = this.data;
                encryptionContext.getClass();
                encryptionContext.algorithm = new AlgorithmData();
                // The handler is pushed before its data is assigned, so nothing is parsed into it
                // until the replay below.
                AlgorithmHandler algorithmHandler = (AlgorithmHandler) parser.pushHandler(ElementType.Algorithm);
                algorithmHandler.data = encryptionContext.algorithm;
                break;
            case "odf:key-derivation":
                EncryptionContext encryptionContext2 = this.data;
                encryptionContext2.getClass();
                encryptionContext2.keyDerivation = new KeyDerivationData();
                KeyDerivationHandler keyDerivationHandler = (KeyDerivationHandler) parser.pushHandler(ElementType.KeyDerivation);
                keyDerivationHandler.data = encryptionContext2.keyDerivation;
                break;
            case "odf:start-key-generation":
                EncryptionContext encryptionContext3 = this.data;
                encryptionContext3.getClass();
                encryptionContext3.keyGeneration = new StartKeyGenerationData();
                StartKeyGenerationHandler startKeyGenerationHandler = (StartKeyGenerationHandler) parser.pushHandler(ElementType.StartKeyGeneration);
                startKeyGenerationHandler.data = encryptionContext3.keyGeneration;
                break;
            // Unknown elements return early and are not replayed.
            default:
                return;
        }
        // The start event is replayed only after a child handler has been pushed.
        parser.startElement(null, null, str, attributes);
    }

    @Override
    public final CloneableTarget createChild(String str, Attributes attributes) {

        str.getClass();
        switch (str) {
            case "odf:algorithm":
                AlgorithmData algorithmElement = new AlgorithmData();
                AlgorithmHandler algorithmHandler = (AlgorithmHandler) parser.pushHandler(ElementType.Algorithm);
                algorithmHandler.data = algorithmElement;
                parser.startElement(null, null, str, attributes);
                return algorithmElement;
            case "odf:key-derivation":
                KeyDerivationData keyDerivationElement = new KeyDerivationData();
                KeyDerivationHandler keyDerivationHandler = (KeyDerivationHandler) parser.pushHandler(ElementType.KeyDerivation);
                keyDerivationHandler.data = keyDerivationElement;
                parser.startElement(null, null, str, attributes);
                return keyDerivationElement;
            case "odf:start-key-generation":
                StartKeyGenerationData startKeyGenerationElement = new StartKeyGenerationData();
                StartKeyGenerationHandler startKeyGenerationHandler = (StartKeyGenerationHandler) parser.pushHandler(ElementType.StartKeyGeneration);
                startKeyGenerationHandler.data = startKeyGenerationElement;
                parser.startElement(null, null, str, attributes);
                return startKeyGenerationElement;
            default:
                return null;
        }
    }

    @Override
    public final ElementHost getResult() {
        // The context that startElement filled is the parse result.
        return data;
    }

    @Override
    public final void setAttribute(String str, String str2) {
        str.getClass();
        switch (str) {
            case "checksum-type":
                // For checksum attributes, only the presence of data is checked; getClass throws
                // if it is still null.
                data.getClass();
                return;
            case "checksum":
                data.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.EncryptionData;
    }

}
