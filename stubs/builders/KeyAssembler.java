// Stands in for the optimized build's merged holder that plays Tink's AesEaxKey.Builder (kind 10), whose private fields the merged code writes: holds them (the key bytes as the project's ChannelHandler kind 11, Tink's SecretBytes) and builds through Tink's public builder.
package builders;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.util.SecretBytes;

import platform.bridge.ChannelHandler;

import java.security.GeneralSecurityException;

public class KeyAssembler {
    public final int kind;
    public ChannelHandler keyBytes;
    public Integer idRequirement;
    public AesEaxParameters parameters;

    public KeyAssembler(int kind) {
        this.kind = kind;
    }

    public AesEaxKey assemble() throws GeneralSecurityException {
        return AesEaxKey.builder()
                .setParameters(parameters)
                .setKeyBytes(SecretBytes.copyFrom((byte[]) keyBytes.delegate, InsecureSecretKeyAccess.get()))
                .setIdRequirement(idRequirement)
                .build();
    }
}
