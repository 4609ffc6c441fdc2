// Stands in for the optimized build's merged class of Tink's AesCtrHmacAeadParameters.Variant and AesEaxParameters.Variant: each constant holds the real variant.
package params;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;

/**
 * Unlike Tink's Variant classes, whose toString gives the variant's name, this stub keeps Object's
 * toString; the name is on value.
 */
public final class KeyVariant {
    public static final KeyVariant CTR_HMAC_UNPREFIXED = new KeyVariant(AesCtrHmacAeadParameters.Variant.NO_PREFIX);
    public static final KeyVariant CTR_HMAC_PREFIXED = new KeyVariant(AesCtrHmacAeadParameters.Variant.TINK);
    public static final KeyVariant CTR_HMAC_LEGACY_PREFIXED = new KeyVariant(AesCtrHmacAeadParameters.Variant.CRUNCHY);
    public static final KeyVariant EAX_UNPREFIXED = new KeyVariant(AesEaxParameters.Variant.NO_PREFIX);
    public static final KeyVariant EAX_PREFIXED = new KeyVariant(AesEaxParameters.Variant.TINK);
    public static final KeyVariant EAX_LEGACY_PREFIXED = new KeyVariant(AesEaxParameters.Variant.CRUNCHY);

    public final Object value;

    private KeyVariant(Object value) {
        this.value = value;
    }
}
