/*
 * Contract for creating, starting and cancelling a task; startTask may throw TaskStartException.
 */
package unnamed;

public interface TaskHandler {
    TextResultHolder createTask(SessionExtractor sessionExtractor);

    void startTask() throws TaskStartException;

    void cancelTask();
}
