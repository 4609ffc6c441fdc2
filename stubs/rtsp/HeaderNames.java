// Stand-in for media3-exoplayer-rtsp RtspHeaders.convertToStandardHeaderName: the rtsp module is not on the class path.
package rtsp;

public final class HeaderNames {
    private static final String[] STANDARD = {
        "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
        "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require",
        "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
        "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"
    };

    public static String toStandardName(String name) {
        for (String standard : STANDARD) {
            if (standard.equalsIgnoreCase(name)) return standard;
        }
        return name;
    }
}
