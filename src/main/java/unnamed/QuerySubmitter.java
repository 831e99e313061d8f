package unnamed;

/** Receives a search query that the user submitted (never blank). */
public interface QuerySubmitter {
    void submit(String query);
}
