/*
 * Shared default CallbackHandler, built once with argument 13 as an interface constant.
 */
package app.rewards.decoder;

import handlers.CallbackHandler;

public interface DecoderDefaults {
    public static final CallbackHandler DEFAULT = new CallbackHandler(13);
}
