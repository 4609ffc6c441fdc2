// Stand-in for media3 RTSP MessageSender merged with RtspResponse (status b, headers c, body d) (an optimized-build alias of a library internal).
package B;

public class n0_2 {
    public int b;
    public Object c;
    public Object d;

    public n0_2() {
    }

    public n0_2(int status, Object headers, Object body) {
        this.b = status;
        this.c = headers;
        this.d = body;
    }

    /** Builds a request of the given method for the session and uri. */
    public Object n(int method, String session, Object extraHeaders, Object uri) {
        Z1.A_2 request = new Z1.A_2();
        // Only the method is set; the session, headers and uri are ignored.
        request.b = method;
        return request;
    }

    /** Sends a request; the stand-in has no connection to send it on. */
    public void y(Object request) {
    }

    /** Sends the last request again. */
    public void x() {
    }
}
