package unnamed;

// Stand-in for an R8-merged class of Tink's key-creator functions, by kind: 0 AES-CMAC
// (AesCmacConfig), 4 AES-GCM-SIV (KeyRegistry), 8 HMAC (CryptoKeyConstants), 9 KMS AEAD
// (KmsAeadRegistration), 15 XChaCha20Poly1305 (XChaCha20Poly1305Constants). The functions'
// bodies are not in the tree; it only records its kind.
public final class va {
    public final byte kind;

    public va(byte kind) {
        this.kind = kind;
    }
}
