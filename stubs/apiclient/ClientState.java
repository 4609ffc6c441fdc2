// Stand-in for the Play-services GoogleApiClient connection state (connecting/connected) that the code names under this alias.
package apiclient;

import android.os.Bundle;

import apis.ApiDescriptor;
import connection.ConnectionStatus;

public interface ClientState {
    void startConnection();

    ApiCall rejectUnconnected(ApiCall call);

    ApiCall addPending(ApiCall call);

    void onResult(ConnectionStatus status, ApiDescriptor api, boolean z);

    void onConnected(Bundle bundle);

    void onSuspended(int i);

    boolean isActive();

    void disconnectAll();
}
