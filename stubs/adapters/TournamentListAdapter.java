// Stands in for Tink's AesCtrHmacAeadKey.Builder under the optimized build's name, whose private fields the merged code writes: holds them (the key bytes as the project's ChannelHandler kind 11, Tink's SecretBytes) and builds through Tink's public builder.
package adapters;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.util.SecretBytes;

import platform.bridge.ChannelHandler;

import java.security.GeneralSecurityException;

public class TournamentListAdapter {
    public ChannelHandler aesKeyBytes;
    public ChannelHandler hmacKeyBytes;
    public Integer idRequirement;
    public AesCtrHmacAeadParameters parameters;

    public AesCtrHmacAeadKey build() throws GeneralSecurityException {
        return AesCtrHmacAeadKey.builder()
                .setParameters(parameters)
                .setAesKeyBytes(SecretBytes.copyFrom((byte[]) aesKeyBytes.delegate, InsecureSecretKeyAccess.get()))
                .setHmacKeyBytes(SecretBytes.copyFrom((byte[]) hmacKeyBytes.delegate, InsecureSecretKeyAccess.get()))
                .setIdRequirement(idRequirement)
                .build();
    }
}
