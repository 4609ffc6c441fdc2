package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * A small HTTPS server on 127.0.0.1 for the certificate-pinning check: it shows a self-signed
 * certificate for 127.0.0.1 (EC P-256 key, made with keytool; SHA-256 fingerprint {@link #SHA256})
 * and answers every request with 200.
 */
final class PinningServer {
    /** The PKCS#12 key store (password "pinning") with the server's key and certificate. */
    private static final String KEY_STORE =
            "MIIEAgIBAzCCA6wGCSqGSIb3DQEHAaCCA50EggOZMIIDlTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEM"
            + "CgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQ39ztsVHXjnlFOwdjtax0XBRe8lAICJxACASAwDAYIKoZI"
            + "hvcNAgkFADAdBglghkgBZQMEASoEEBGa1F/mOh6iQoqRyE4osvYEUKPcyl+E1I4KaJokH/Vz33FC6YjrqdO6p9voMEH9kz4Ii8Ce"
            + "E4hWdpLSJb+E7uD+Nwk1pXQ9wXdai510n2hNHrgUZO+f/wZQOCGGIS2AXfhfMUIwHQYJKoZIhvcNAQkUMRAeDgBwAGkAbgBuAGkA"
            + "bgBnMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTczNDU4MzM0NTMwggJhBgkqhkiG9w0BBwagggJSMIICTgIBADCCAkcGCSqGSIb3"
            + "DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUR2g8LrHk24UjM5qfEujluMDzhLoCAicQAgEgMAwGCCqGSIb3DQIJ"
            + "BQAwHQYJYIZIAWUDBAEqBBDmx5i6wnZMazWXEYHWISr5gIIB0BqFXBjK0oGFgT+cyVDof7uZqluRy8KNlCCUAtLTAnxmwZy9CE47"
            + "1qynqDFyiFawbS/q1g/vQRUa9rBvsf25lsKuQE33q5sqI06cWqk3l8h22f51G4LSBSckXs+/yDUH12DrqGaj+KTXMc7iSU9aZH3x"
            + "miUgLP+nSf6u6lflKwR5R0qxtoqdB/v/Pqtz9Ls9idGmXc68FhF8yxBLlRqJ0Y8Meb5jNEEwVUXr4ORUgSJnU90rDTdr82hluRyz"
            + "m7/G3DEn6zpRP3P4cXLHwUalWnUZ+ve+ZzAPjNcWFfe/Dm1O1lixFJO+AP9KA/070Y1Ye+l7J17VWDgJK5ms0D9i2ogxBu7dKmGm"
            + "yQ6p8tGyrQDgCCt4lE+9dcIX8SbM0FsVhZcz6tfRwYJG/8JtAoowIkmF1/bryaZU/5aga9mJHkbqKNv4xYK/32WT1ASEgaWv4KRq"
            + "Wiv0K+2v7Ej9QEuxsiRSlllPdi0saMIjcSptRQQXaKSn9mI5H2HGQkj84k3YXutsRgNbqOstMlILj2YTgfAN0PemXgiTRD1PMwwZ"
            + "69b7rYCHkfM16qNhjpfcMgLgTSvHtmU7ysXXZmJD8e4BJD+AwR21UFiDILqjZYohLEbdME0wMTANBglghkgBZQMEAgEFAAQgDvS9"
            + "3xKHaToIkSlvxHBPQSXNhFv7LCdrNf8FUgZQTdgEFMdwFbusIDjzLAIaRvCGrcZQlL5SAgInEA==";
    /**
     * Written as colon-separated hex pairs, 32 of them for SHA-256's 32 bytes.
     */
    static final String SHA256 = "63:93:B5:73:9A:5C:BE:4B:10:CF:47:05:86:14:69:13:50:C2:B3:FD:C8:C7:FE:28:3B:59:1C:0A:37:4C:0A:CD";
    private final SSLServerSocket socket;

    private PinningServer(SSLServerSocket socket) {
        this.socket = socket;
    }

    static PinningServer start() throws Exception {
        char[] password = "pinning".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // The constant is Base64 text, and the same password unlocks both the store and its
        // private key.
        keys.load(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(KEY_STORE)), password);
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source take the JSSE defaults, and the socket asks
        // no client certificate.
        context.init(managers.getKeyManagers(), null, null);
        SSLServerSocket socket = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        PinningServer server = new PinningServer(socket);
        Thread thread = new Thread(server::serve, "pinning-server");
        // A daemon thread, so a server that is never stopped does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    String url() {
        return "https://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    private void serve() {
        // Clients are served one at a time, so a slow client holds up the next.
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String line;
                // Reading stops at the blank line that ends the headers, or at end of stream; a
                // request body is never read.
                while ((line = request.readLine()) != null && !line.isEmpty()) {
                    // the request line and headers are read and not needed
                }
                OutputStream out = client.getOutputStream();
                // Content-Length 2 matches the body "ok", and Connection: close tells the client
                // the socket ends after it.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception e) {
                // a client that fails its handshake (or a closed socket) ends only that exchange
            }
        }
    }

    void stop() throws Exception {
        // Closing makes accept throw; the catch absorbs it, and the loop then sees isClosed and
        // ends.
        socket.close();
    }
}
