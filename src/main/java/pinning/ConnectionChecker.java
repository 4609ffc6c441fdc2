/*
 * Makes one HTTPS connection per check and reads the certificate the server presented. It hashes
 * that certificate and compares the hex digest with each allowed fingerprint after normalising
 * them. Nothing is kept between checks: each call builds its own TLS context and always
 * disconnects. The handler only gives callers a main-thread place to post the result.
 */
package pinning;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The certificate-pinning check of the http_certificate_pinning plugin: the plugin's "check" call
 * (DispatchTask kind 8) runs it on a worker thread and posts its outcome through {@link #handler}.
 */
public class ConnectionChecker {
    /** Where the outcome of a check is posted: the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Connects to {@code url} with the given headers and timeout (seconds) and answers whether the
     * server's certificate has one of the allowed fingerprints, hashed with {@code type} ("SHA1"
     * or "SHA256"; colons, spaces and case in the fingerprints are ignored). The chain itself is
     * not judged by the platform's trust store: the pinned fingerprint is what the server must show.
     */
    public static boolean check(String url, List<String> fingerprints, Map<String, String> headers, int timeout, String type)
            throws IOException, GeneralSecurityException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{new PinnedTrustManager()}, null);
        connection.setSSLSocketFactory(context.getSocketFactory());
        connection.setHostnameVerifier((host, session) -> true);
        // The timeout is converted from seconds to milliseconds for both connect and read, so 10
        // becomes 10000; 0 means no time limit for HttpsURLConnection.
        connection.setConnectTimeout(timeout * 1000);
        connection.setReadTimeout(timeout * 1000);
        connection.setUseCaches(false);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try {
            // The handshake happens here. A refused, timed-out or failed connection throws out of
            // check instead of returning false, and finally still disconnects.
            connection.connect();
            Certificate[] chain = connection.getServerCertificates();
            // Only the first certificate of the chain, the server's own, is hashed, so a pin for
            // an intermediate or root never matches.
            String served = fingerprint(chain[0], type);
            for (String allowed : fingerprints) {
                // Each pin is normalised at every comparison: "ab:cd ef" becomes "ABCDEF", the
                // same form that fingerprint produces. An empty pin list returns false.
                if (served.equals(allowed.replace(":", "").replace(" ", "").toUpperCase(Locale.ROOT))) {
                    return true;
                }
            }
            return false;
        } finally {
            connection.disconnect();
        }
    }

    /** The hex digest (upper case, no separators) of the certificate's encoded form. */
    static String fingerprint(Certificate certificate, String type) throws GeneralSecurityException {
        // Any type other than SHA1 (in any case) falls back to SHA-256.
        String algorithm = "SHA1".equalsIgnoreCase(type) ? "SHA-1" : "SHA-256";
        byte[] digest = MessageDigest.getInstance(algorithm).digest(certificate.getEncoded());
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Each byte gives two upper-case hex digits, and %02X on a byte ignores its sign: -1
            // gives "FF" and 10 gives "0A". A SHA-256 digest becomes 64 characters.
            hex.append(String.format(Locale.ROOT, "%02X", b));
        }
        return hex.toString();
    }

    /** Accepts the chain the server shows, so that its fingerprint can be compared with the pins. */
    static final class PinnedTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
