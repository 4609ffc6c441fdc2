// Stand-in for FirebaseOptions (named AppOptions by the optimizer): Firebase is not served by the registry.
package appcore;

import java.util.Arrays;
import java.util.Objects;

public final class AppOptions {
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;

    /**
     * FirebaseOptions refuses a missing or blank application id, while this constructor takes any
     * value, null included.
     */
    public AppOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId,
                      String storageBucket, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppOptions)) {
            return false;
        }
        AppOptions other = (AppOptions) o;
        return Objects.equals(applicationId, other.applicationId) && Objects.equals(apiKey, other.apiKey)
                && Objects.equals(databaseUrl, other.databaseUrl) && Objects.equals(gaTrackingId, other.gaTrackingId)
                && Objects.equals(gcmSenderId, other.gcmSenderId) && Objects.equals(storageBucket, other.storageBucket)
                && Objects.equals(projectId, other.projectId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{applicationId, apiKey, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId});
    }
}
