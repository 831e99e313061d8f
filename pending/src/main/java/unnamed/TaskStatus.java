/*
 * Names a status by kind: 0 prints "IN_PROGRESS", and any other value, negatives included, prints
 * "SUCCESS".
 */
package unnamed;

public final class TaskStatus extends SharedUtils {
    public final int kind;

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }

    public TaskStatus(int kind) {
        super(11);
        this.kind = kind;
    }
}
