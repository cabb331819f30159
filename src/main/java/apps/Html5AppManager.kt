/*
 * port starts one loopback server on a free port, with a daemon accept loop and one daemon thread
 * per connection, each serving a single request. onAppClosed closes the socket, which ends the
 * loop, and the next port call starts a new server on a new port. Both methods lock the object.
 */
package apps

import android.content.Context
import com.obtezo.bbrowser.module.html5app.activity.AppInfoMetaData
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLConnection
import java.net.URLDecoder
import kotlin.concurrent.thread

/**
 * The H5 apps' runtime: the installed apps live in filesDir/h5app, one folder each, and an open
 * app's pages are served from there by a local server on 127.0.0.1 only (GET of files), which
 * stops when the app closes.
 */
object Html5AppManager {
    private var server: ServerSocket? = null

    fun appsDir(context: Context): File = File(context.filesDir, "h5app")

    /** The local server's port, started on first use. */
    @Synchronized
    fun port(context: Context): Int {
        server?.let { return it.localPort }
        val root = appsDir(context).canonicalFile
        // Port 0 lets the system pick any free port. Binding to the loopback address accepts
        // connections from this device only.
        val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        server = socket
        thread(isDaemon = true, name = "h5app-server") {
            while (!socket.isClosed) {
                // accept throws once the socket is closed; runCatching turns that into null, which
                // breaks the loop.
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { serve(it, root) } }
            }
        }
        return socket.localPort
    }

    /** An app's screen closed: its pages are no longer served. */
    @Synchronized
    fun onAppClosed(meta: AppInfoMetaData) {
        server?.close()
        server = null
    }

    private fun serve(client: Socket, root: File) {
        val reader = client.getInputStream().bufferedReader()
        val parts = (reader.readLine() ?: return).split(" ")
        // Reads and drops header lines up to the blank line that ends them, or up to the end of
        // the stream.
        while (!reader.readLine().isNullOrEmpty()) {
            // headers are not needed
        }
        val path = URLDecoder.decode(parts.getOrElse(1) { "/" }.substringBefore('?'), "UTF-8")
        // canonicalFile resolves ".." segments, so a request like /../x resolves outside root and
        // fails the prefix test below.
        val file = File(root, path).canonicalFile
        val out = client.getOutputStream()
        // Non-GET methods, paths outside root, directories and missing files all get an empty 404.
        if (parts[0] != "GET" || !file.path.startsWith(root.path) || !file.isFile) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        out.write("HTTP/1.1 200 OK\r\nContent-Type: $type\r\nContent-Length: ${file.length()}\r\nConnection: close\r\n\r\n".toByteArray())
        FileInputStream(file).use { it.copyTo(out) }
        out.flush()
    }
}
