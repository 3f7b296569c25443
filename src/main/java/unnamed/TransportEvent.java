/*
 * Holds one transport event as immutable fields that the constructor sets once; nothing here
 * checks or transforms them beyond storing.
 */
package unnamed;

import java.util.HashMap;

/**
 * An event of the bundled transport runtime (its EventInternal), as ViewerEventDraft.build
 * makes it; code, productId, pseudoId and the two byte arrays are optional.
 */
public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EncryptedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final HashMap autoMetadata;
    public final Integer productId;
    public final String pseudoId;
    public final byte[] payloadBytes;
    public final byte[] extraBytes;

    public TransportEvent(String transportName, Integer code, EncryptedPayload encodedPayload, Long eventMillis,
            Long uptimeMillis, HashMap autoMetadata, Integer productId, String pseudoId, byte[] payloadBytes,
            byte[] extraBytes) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        // eventMillis and uptimeMillis arrive boxed and are unboxed into long fields, so a null
        // for either throws NullPointerException here, while the other references are stored as
        // given, null included.
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudoId = pseudoId;
        this.payloadBytes = payloadBytes;
        this.extraBytes = extraBytes;
    }
}
