/*
 * Declares a handler for a value and an awaiting call that takes a BaseContinuation and returns an
 * Object.
 */
package unnamed;

public interface SuspendHandler {
   void handle(Object value);

   Object tryAwait(BaseContinuation continuation);
}
