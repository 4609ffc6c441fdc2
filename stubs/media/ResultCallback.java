// Stand-in for androidx.media MediaSessionManager.RemoteUserInfo (the caller of a media session command).
package media;

public class ResultCallback {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ResultCallback(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
