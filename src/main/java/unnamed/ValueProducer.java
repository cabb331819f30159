/*
 * Contract for a suspending producer that emits values into a FlowCollector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueProducer {
    Object produce( FlowCollector flowCollector,  Continuation continuation);
}
