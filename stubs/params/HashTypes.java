// Stands in for the hash-type mapping private to Tink's AesCtrHmacAead proto serialization: the proto's hash type as the parameters' hash type.
package params;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.proto.HashType;

import java.security.GeneralSecurityException;

public final class HashTypes {
    private HashTypes() {
    }

    public static AesCtrHmacAeadParameters.HashType fromProto(HashType hashType) throws GeneralSecurityException {
        switch (hashType) {
            case SHA1:
                return AesCtrHmacAeadParameters.HashType.SHA1;
            case SHA224:
                return AesCtrHmacAeadParameters.HashType.SHA224;
            case SHA256:
                return AesCtrHmacAeadParameters.HashType.SHA256;
            case SHA384:
                return AesCtrHmacAeadParameters.HashType.SHA384;
            case SHA512:
                return AesCtrHmacAeadParameters.HashType.SHA512;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hashType);
        }
    }
}
