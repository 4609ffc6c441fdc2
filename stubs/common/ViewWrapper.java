// Stands in for a merged holder class of the optimized build: a kind and five slots. As scratchoff's layout drawer state (kind 15, com.jackpocket:scratchoff, not served): first the scratch view's weak reference, second the image of its cover, third the canvas over that image, fourth the controller, fifth the erasing paint. As Tink's AES-CTR-HMAC parameters builder (kind 20), see build().
package common;

public class ViewWrapper {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ViewWrapper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * As Tink's AesCtrHmacAeadParameters.Builder (kind 20): first the AES key size, second the HMAC key size, third
     * the tag size, fourth the hash type, fifth the variant (params.KeyVariant). The holder has no IV slot; AES-CTR's
     * IV is one AES block, 16 bytes.
     */
    public com.google.crypto.tink.aead.AesCtrHmacAeadParameters build() throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.aead.AesCtrHmacAeadParameters.builder()
                .setAesKeySizeBytes((Integer) first)
                .setHmacKeySizeBytes((Integer) second)
                .setTagSizeBytes((Integer) third)
                .setIvSizeBytes(16)
                .setHashType((com.google.crypto.tink.aead.AesCtrHmacAeadParameters.HashType) fourth)
                .setVariant((com.google.crypto.tink.aead.AesCtrHmacAeadParameters.Variant) ((params.KeyVariant) fifth).value)
                .build();
    }
}
