/*
 * A CodedError subclass that carries an integer status code and a details message.
 */
package unnamed;

public final class StatusException extends CodedError {

  public StatusException(int code, String details) {
    super(code, details);
  }
}
