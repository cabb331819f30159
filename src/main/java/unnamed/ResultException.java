package unnamed;

/** The failure a ListCallback may report while taking a list of results. */
public class ResultException extends Exception {
    public ResultException(String message) {
        super(message);
    }

    public ResultException(Throwable cause) {
        super(cause);
    }
}
