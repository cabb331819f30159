/*
 * Holds mutable server state shared across threads; every field is volatile, so a value set on one
 * thread is seen by the accept thread and the handlers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

/**
 * The settings of the local file-sharing HTTP server, as the page sets them: the port, the root
 * directory, the files it may hand out (the first one is served at "/"), extra data the page keeps
 * with them, and whether the server is running.
 */
public final class HttpServerSettings {
    /**
     * Read only when the server starts, so a new port takes effect only after a stop and a start.
     */
    public volatile int port = 8080;
    public volatile String rootPath = "";
    /**
     * Handlers read it afresh on every request; the setter replaces the whole list.
     */
    public volatile List filePathList = new ArrayList();
    public volatile JsonObject ext;
    /**
     * Has no setter here; the server manager sets it when it starts and stops.
     */
    public volatile boolean running;

    public int getPort() {
        return this.port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getRootPath() {
        return this.rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public List getFilePathList() {
        return this.filePathList;
    }

    public void setFilePathList(List filePathList) {
        this.filePathList = filePathList;
    }

    public JsonObject getExt() {
        return this.ext;
    }

    public void setExt(JsonObject ext) {
        this.ext = ext;
    }

    public boolean isRunning() {
        return this.running;
    }
}
