// Stand-in for an API-26 outline that the optimized build split out of RewardsManager: it sets up
// the SDK's notification channel before it is registered.
package configurators;

import android.app.NotificationChannel;

public final class ChannelConfigurator {
    private ChannelConfigurator() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
