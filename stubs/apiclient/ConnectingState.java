// Stand-in for the Play-services GoogleApiClient "connecting" state that the code names under this alias.
package apiclient;

import android.os.Bundle;

import java.util.concurrent.locks.ReentrantLock;

import apis.ApiDescriptor;
import connection.ConnectionStatus;

public class ConnectingState implements ClientState {
    public final ApiClientImpl client;
    public final ReentrantLock lock;

    public ConnectingState(ApiClientImpl client, Object settings, Object apiOptions, Object availability, Object clientFactory, ReentrantLock lock, Object looper) {
        this.client = client;
        this.lock = lock;
    }

    public void startConnection() {
    }

    public ApiCall rejectUnconnected(ApiCall call) {
        return addPending(call);
    }

    public ApiCall addPending(ApiCall call) {
        client.apiClient.pendingCalls.add(call);
        return call;
    }

    public void onResult(ConnectionStatus status, ApiDescriptor api, boolean z) {
    }

    public void onConnected(Bundle bundle) {
    }

    public void onSuspended(int i) {
    }

    public boolean isActive() {
        return false;
    }

    /** Disconnecting while connecting drops the calls that wait for the connection. */
    public void disconnectAll() {
        client.apiClient.pendingCalls.clear();
    }
}
