// Stand-in for a Play services result receiver interface (renamed ResultSink).
package gmscommon;

import java.io.Serializable;

public interface ResultSink {
    void onResultReceived(int code, Serializable data);
}
