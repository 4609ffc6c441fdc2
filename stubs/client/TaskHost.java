// Stand-in for a Play services client holder (unidentified) that the code names under this alias.
package client;

import listeners.ListenerAdapter;

public class TaskHost {
    public final Client client = new Client();

    public static class Client {
        public ListenerAdapter listener;

        public void zzf(ListenerAdapter listener) {
            this.listener = listener;
        }
    }
}
