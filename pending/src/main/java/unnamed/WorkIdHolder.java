package unnamed;

public final class WorkIdHolder {
  public final GenerationalWorkId workId;

  /**
   * A null id is rejected here, so workId is never null.
   */
  public WorkIdHolder(GenerationalWorkId id) {
    NullChecks.checkParameter(id, "id");
    workId = id;
  }
}
