/*
 * Four shared TaskMapper instances, each passing the same value 13 to AbstractIdentifiedBase; they
 * are still four distinct objects.
 */
package unnamed;

public final class TaskMapper extends AbstractIdentifiedBase {
    public static final TaskMapper TASK_MAPPER_1 = new TaskMapper(13);
    public static final TaskMapper TASK_MAPPER_2 = new TaskMapper(13);
    public static final TaskMapper TASK_MAPPER_3 = new TaskMapper(13);
    public static final TaskMapper TASK_MAPPER_4 = new TaskMapper(13);

    public TaskMapper(int i) {
        super(i);
    }
}
