// Stand-in for the Play-services composite (two-part) API client connection that the code names under this alias.
package apiclient;

import java.util.concurrent.locks.ReentrantLock;

import connection.ConnectionStatus;

public class CompositeClient {
    public final ReentrantLock lock = new ReentrantLock();
    public ConnectionStatus result;
    public ConnectionStatus secondaryResult;
    public boolean suspended;
    public ConnectionHandler delegate;
    public Callbacks callbacks;

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }

    /** Reports the combined result once both halves have answered. */
    public void update() {
        if (result != null && secondaryResult != null && delegate != null && !result.isSuccess()) {
            delegate.onResultReady(result);
        }
    }
}
