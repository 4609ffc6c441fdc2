// Stand-in for the Play-services connection callbacks (result ready, connected, connection lost) that the code names under this alias.
package apiclient;

import android.os.Bundle;

import connection.ConnectionStatus;

public interface ConnectionHandler {
    void onResultReady(ConnectionStatus status);

    void onSucceeded(Bundle bundle);

    void onConnectionLost(int cause, boolean z);
}
