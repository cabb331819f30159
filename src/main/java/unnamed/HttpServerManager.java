/*
 * Runs a start/stop lifecycle around one ServerSocket. start opens the port from the shared
 * settings and spawns an accept thread that hands each connection to a cached pool; there handle
 * parses only the request line and streams the file. stop clears the running flag, closes the
 * socket to unblock accept and interrupts the pool. The lifecycle methods are synchronized, and
 * the running flag in the settings is the state that both start and the accept loop test.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * The local file-sharing HTTP server that HttpService runs. It answers GET (and HEAD) on "/" with
 * the first file of the shared list, and 404 on any other path; each client is served on a pooled
 * thread.
 */
public final class HttpServerManager {
    /**
     * One shared manager, created on the first getValue and reused by every caller.
     */
    public static final LazyValue instanceLazy = new LazyValue(HttpServerManager::new);

    /**
     * Shared with the page, which sets the port and files; handlers read the file list on every
     * request.
     */
    public final HttpServerSettings server = new HttpServerSettings();
    public ServerSocket serverSocket;
    public ExecutorService executor;

    public HttpServerManager() {
    }

    public HttpServerSettings getServer() {
        return this.server;
    }

    /** Opens the port and accepts clients on a background thread; a running server is left as it is. */
    public synchronized void start() throws java.io.IOException {
        if (this.server.running) {
            return;
        }
        // If the port is taken this throws before running is set, so the manager stays stopped and
        // a later start can try again.
        ServerSocket socket = new ServerSocket(this.server.port);
        ExecutorService pool = Executors.newCachedThreadPool();
        this.serverSocket = socket;
        this.executor = pool;
        this.server.running = true;
        Thread thread = new Thread(() -> {
            // The loop uses the captured socket and pool, not the fields, so stop clearing the
            // fields does not disturb it.
            while (this.server.running && !socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    // Each client runs on its own pooled thread, so a slow download does not block
                    // accept.
                    pool.submit(() -> handle(client));
                } catch (Exception e) {
                    // accept fails once the socket is closed by stop(); the loop then ends.
                }
            }
        }, "HttpServer");
        thread.start();
    }

    public synchronized void stop() {
        // Cleared first so the loop exits rather than retrying once close makes accept throw.
        this.server.running = false;
        try {
            if (this.serverSocket != null) {
                this.serverSocket.close();
            }
        } catch (Exception e) {
        }
        if (this.executor != null) {
            // shutdownNow interrupts handlers that are still streaming a file.
            this.executor.shutdownNow();
        }
        // Clearing the fields lets the next start build a fresh socket and pool.
        this.serverSocket = null;
        this.executor = null;
    }

    /**
     * Readies the server for a (re)start with the current settings: a running server is stopped,
     * so that the start that follows opens the port now set (HttpService.onStartCommand starts it).
     */
    public synchronized void initialize() {
        if (this.server.running) {
            stop();
        }
    }

    /** Answers one request and closes the connection. */
    public final void handle(Socket client) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
            OutputStream out = client.getOutputStream();
            PrintWriter writer = new PrintWriter(out, true);
            try {
                String requestLine = reader.readLine();
                // A client that sends nothing gives a null line; the method then defaults to GET
                // and the path to empty, which is treated as "/".
                String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
                String method = parts.length > 0 ? parts[0].toUpperCase(Locale.ROOT) : "GET";
                // Trace: "GET / HTTP/1.1" gives path ""; "GET /a%20b HTTP/1.1" gives "a b";
                // "/?x=1" leaves "?x=1", which is not empty.
                String path = parts.length > 1 ? URLDecoder.decode(parts[1].startsWith("/") ? parts[1].substring(1) : parts[1], StandardCharsets.UTF_8.name()) : "";
                List files = this.server.filePathList;
                // Only the empty path serves a file; any named path gets 404.
                if (path.length() != 0 || files == null || files.isEmpty()) {
                    writer.println("HTTP/1.1 404 Not Found");
                    writer.println();
                    return;
                }
                File file = new File((String) files.get(0));
                if (!file.exists() || !file.isFile()) {
                    writer.println("HTTP/1.1 404 Not Found");
                    writer.println();
                    return;
                }
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                // A name with no dot, or with an extension the platform map does not know, falls
                // back to application/octet-stream.
                String mimeType = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
                writer.println("HTTP/1.1 200 OK");
                writer.println("Content-Type: " + (mimeType == null ? "application/octet-stream" : mimeType));
                writer.println("Content-Length: " + file.length());
                writer.println("Content-Disposition: attachment; filename=\"" + name + "\"");
                writer.println();
                // The body is written straight to out, bypassing the writer, so this flush keeps
                // the header text ahead of the file bytes.
                writer.flush();
                // Any method other than GET, such as HEAD, gets the headers only.
                if (!method.equals("GET")) {
                    return;
                }
                try (InputStream in = new FileInputStream(file)) {
                    // The file is copied in 10240-byte chunks, so a file of any size is streamed
                    // without being held in memory.
                    byte[] buffer = new byte[10240];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.flush();
            } catch (Exception e) {
                writer.println("HTTP/1.1 500 Internal Server Error");
                writer.println();
            } finally {
                // The connection is closed after every answer; there is no keep-alive.
                client.close();
            }
        } catch (Exception e) {
        }
    }
}
