// Stand-in for the Flutter engine TextInputPlugin.InputTarget (type and client id) that the code names under this alias.
package connection;

public class ConnectionState {
    public final int state;
    public final int id;

    public ConnectionState(int state, int id) {
        this.state = state;
        this.id = id;
    }
}
