/*
 * An interface with one continuation-taking run method and a shared scheduler that is created when
 * the interface initializes.
 */
package unnamed;

public interface Task2 {
    SchedulerState scheduler = createScheduler();

    static SchedulerState createScheduler() {
        Size2 size = Size2.ZERO;
        return new SchedulerState();
    }

    Object run(kotlin.coroutines.Continuation v);

}
