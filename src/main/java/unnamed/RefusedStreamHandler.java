/*
 * Handles a stream error by closing the connection with REFUSED_STREAM.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamErrorBase {
    @Override
    public final void handleError(Connection connection) {
        connection.close(ErrorCode.REFUSED_STREAM, null);
    }
}
