package unnamed;

/**
 * A subject's grade in an exam result (NECTA letter grades). points is what the grade adds to
 * the result's total (at most 5 per subject); color is the grade's ARGB colour.
 */
public enum ExamSubject {
    A("A - Bora", 5, 0xFF22C55EL),
    B("B - Vizuri Sana", 4, 0xFF3B82F6L),
    C("C - Vizuri", 3, 0xFFF59E0BL),
    D("D - Inaridhisha", 2, 0xFFF97316L),
    F("F - Feli", 0, 0xFFEF4444L);

    private final String displayName;
    private final int points;
    private final long color;

    ExamSubject(String displayName, int points, long color) {
        this.displayName = displayName;
        this.points = points;
        this.color = color;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getPoints() {
        return this.points;
    }

    public final long getColor() {
        return this.color;
    }
}
