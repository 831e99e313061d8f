/*
 * Immutable record of one query target and its tracking state: an id, a sequence number, a
 * purpose, a current and a last limbo-free snapshot version, a resume token and an optional
 * expected count. The full constructor rejects a null target, snapshot version or resume token.
 * The four-argument constructor sets both versions to SnapshotVersion.b and the token to
 * ByteStrings.DEFAULT_TOKEN, and carries no count. Updates return new instances and leave this one
 * unchanged.
 */
package unnamed;

import java.util.Objects;

public final class TargetData {
  public final QueryTarget target;

  public final int targetId;

  public final long sequenceNumber;

  public final SnapshotVersion lastLimboFreeSnapshotVersion;

  public final QueryPurpose purpose;

  public final SnapshotVersion snapshotVersion;

  public final ResumeToken resumeToken;

  /**
   * May be null, which means no count is carried. equals and hashCode both go through Objects, so
   * null is handled there.
   */
  public final Integer expectedCount;

  public TargetData(
          QueryTarget target,
          int targetId,
          long sequenceNumber,
          QueryPurpose purpose,
          SnapshotVersion snapshotVersion,
          SnapshotVersion lastLimboFreeSnapshotVersion,
          ResumeToken resumeToken,
          Integer expectedCount) {
    this.target = Objects.requireNonNull(target);
    this.targetId = targetId;
    this.sequenceNumber = sequenceNumber;
    // Callers must pass a non-null lastLimboFreeSnapshotVersion and purpose. They are not checked
    // here, but equals and hashCode call methods on both.
    this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    this.purpose = purpose;
    this.snapshotVersion = Objects.requireNonNull(snapshotVersion);
    this.resumeToken = Objects.requireNonNull(resumeToken);
    this.expectedCount = expectedCount;
  }

  public TargetData(QueryTarget target, int targetId, long sequenceNumber, QueryPurpose purpose) {
    this(
            target,
            targetId,
            sequenceNumber,
            purpose,
            SnapshotVersion.b,
            SnapshotVersion.b,
            ByteStrings.DEFAULT_TOKEN,
            /* expectedCount= */ null);
  }

  /**
   * Creates a new TargetData with the given {@code resumeToken} and {@code snapshotVersion}.
   */
  public TargetData withResumeToken(ResumeToken resumeToken, SnapshotVersion snapshotVersion) {
    // Resets expectedCount to null even when this instance has one, so a count never carries over
    // to a copy with a new resume token and snapshot version.
    return new TargetData(
            target,
            this.targetId,
            this.sequenceNumber,
            this.purpose,
            snapshotVersion,
            this.lastLimboFreeSnapshotVersion,
            resumeToken,
            /* expectedCount= */ null);
  }

  /** Creates a new TargetData with the given {@code sequenceNumber}. */
  public TargetData withSequenceNumber(long sequenceNumber) {
    // Unlike withResumeToken, this copy keeps expectedCount and every field except the sequence
    // number.
    return new TargetData(
            target,
            targetId,
            sequenceNumber,
            purpose,
            snapshotVersion,
            lastLimboFreeSnapshotVersion,
            resumeToken,
            expectedCount);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || TargetData.class != o.getClass()) {
      return false;
    }

    TargetData that = (TargetData) o;

    // Every field takes part in the comparison, and expectedCount is the only one compared in a
    // null-tolerant way.
    return target.equals(that.target)
            && targetId == that.targetId
            && sequenceNumber == that.sequenceNumber
            && purpose.equals(that.purpose)
            && snapshotVersion.equals(that.snapshotVersion)
            && lastLimboFreeSnapshotVersion.equals(that.lastLimboFreeSnapshotVersion)
            && resumeToken.equals(that.resumeToken)
            && Objects.equals(expectedCount, that.expectedCount);
  }

  @Override
  public int hashCode() {
    int result = target.hashCode();
    result = 31 * result + targetId;
    // The cast keeps only the low 32 bits of the long. For example, 4294967297L (2^32 + 1)
    // contributes 1, the same as 1L.
    result = 31 * result + (int) sequenceNumber;
    result = 31 * result + purpose.hashCode();
    // Both versions add the hash of their a field rather than the hash of the version object
    // itself.
    result = 31 * result + snapshotVersion.a.hashCode();
    result = 31 * result + lastLimboFreeSnapshotVersion.a.hashCode();
    result = 31 * result + resumeToken.hashCode();
    result = 31 * result + Objects.hashCode(expectedCount);
    return result;
  }

  @Override
  public String toString() {
    return "TargetData{"
            + "target="
            + target
            + ", targetId="
            + targetId
            + ", sequenceNumber="
            + sequenceNumber
            + ", purpose="
            + purpose
            + ", snapshotVersion="
            + snapshotVersion
            + ", lastLimboFreeSnapshotVersion="
            + lastLimboFreeSnapshotVersion
            + ", resumeToken="
            + resumeToken
            + ", expectedCount="
            + expectedCount
            + '}';
  }
}
