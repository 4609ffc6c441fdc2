// Stand-in for the Play-services ConnectionResult (status code) that the code names under this alias.
package connection;

public class ConnectionStatus {
    public static final ConnectionStatus CONNECTED = new ConnectionStatus(0);

    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
