/*
 * Immutable record of one quiz attempt: the id, user and quiz, the score out of the question
 * count, an answers string, completion and creation times, and a synced flag. Equality, hashing
 * and text cover all nine fields. The mask constructor fills in defaults for synced and createdAt,
 * then delegates to the main constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class CachedQuizAttempt {
	public static final int $stable = 0;
	private final long completedAt;
	private final long createdAt;
	private final String id;
	private final String quizId;
	private final String answersJson;
	private final String userId;
	private final int score;
	private final int totalQuestions;
	private final boolean synced;

	public final String getId() {
		return this.id;
	}

	public final String getUserId() {
		return this.userId;
	}

	public final String getQuizId() {
		return this.quizId;
	}

	public final int getScore() {
		return this.score;
	}

	public final int getTotalQuestions() {
		return this.totalQuestions;
	}

	public final String getAnswersJson() {
		return this.answersJson;
	}

	public final long getCompletedAt() {
		return this.completedAt;
	}

	public final boolean getSynced() {
		return this.synced;
	}

	public final long getCreatedAt() {
		return this.createdAt;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CachedQuizAttempt)) {
			return false;
		}
		CachedQuizAttempt cachedQuizAttempt = (CachedQuizAttempt) other;
		// Strings are compared with areEqual and primitives with ==, so two attempts that differ
		// only in synced or createdAt are unequal.
		return Intrinsics.areEqual(this.id, cachedQuizAttempt.id) && Intrinsics.areEqual(this.userId, cachedQuizAttempt.userId) && Intrinsics.areEqual(this.quizId, cachedQuizAttempt.quizId) && this.score == cachedQuizAttempt.score && this.totalQuestions == cachedQuizAttempt.totalQuestions && Intrinsics.areEqual(this.answersJson, cachedQuizAttempt.answersJson) && this.completedAt == cachedQuizAttempt.completedAt && this.synced == cachedQuizAttempt.synced && this.createdAt == cachedQuizAttempt.createdAt;
	}

	@Override
	public final int hashCode() {
		// Folds the fields with a multiplier of 31 in constructor order; it can call hashCode on
		// the strings directly because the constructor rejects nulls.
		return (((((((((((((((this.id.hashCode() * 31) + this.userId.hashCode()) * 31) + this.quizId.hashCode()) * 31) + Integer.hashCode(this.score)) * 31) + Integer.hashCode(this.totalQuestions)) * 31) + this.answersJson.hashCode()) * 31) + Long.hashCode(this.completedAt)) * 31) + Boolean.hashCode(this.synced)) * 31) + Long.hashCode(this.createdAt);
	}

	@Override
	public final String toString() {
		return "CachedQuizAttempt(id=" + this.id + ", userId=" + this.userId + ", quizId=" + this.quizId + ", score=" + this.score + ", totalQuestions=" + this.totalQuestions + ", answersJson=" + this.answersJson + ", completedAt=" + this.completedAt + ", synced=" + this.synced + ", createdAt=" + this.createdAt + ")";
	}

	public CachedQuizAttempt(String id, String userId, String quizId, int score, int totalQuestions, String answersJson, long completedAt, boolean synced, long createdAt) {
		// Each of the four strings is checked for null, and the error names the parameter; score
		// and totalQuestions are not range-checked, so any int pair is accepted.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(quizId, "quizId");
		Intrinsics.checkNotNullParameter(answersJson, "answersJson");
		this.id = id;
		this.userId = userId;
		this.quizId = quizId;
		this.score = score;
		this.totalQuestions = totalQuestions;
		this.answersJson = answersJson;
		this.completedAt = completedAt;
		this.synced = synced;
		this.createdAt = createdAt;
	}

	// Mask bits select defaults: 0x80 -> synced = false, 0x100 -> createdAt = current time
	public CachedQuizAttempt(String id, String userId, String quizId, int score, int totalQuestions, String answersJson, long completedAt, boolean synced, long createdAt, int mask, DefaultConstructorMarker marker) {
		// Example: mask 0x180 overrides both passed values, giving synced false and createdAt the
		// current time in milliseconds; mask 0 passes both through. No other mask bit is read
		// here.
		this(id, userId, quizId, score, totalQuestions, answersJson, completedAt, (mask & 0x80) != 0 ? false : synced, (mask & 0x100) != 0 ? System.currentTimeMillis() : createdAt);
	}
}
