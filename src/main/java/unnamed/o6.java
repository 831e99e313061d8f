/*
 * Immutable value that holds a token string and two long timestamps. equals compares all three
 * fields, hashCode matches it, and toString labels them as an installation token result.
 */
package unnamed;

public final class o6 {
    public final String a;
    public final long b;
    public final long c;

    public o6(String token, long expiresAt, long createdAt) {
        this.a = token;
        this.b = expiresAt;
        this.c = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof o6) {
            o6 other = (o6) obj;
            // a must be non-null, because equals and hashCode call its methods directly.
            return this.a.equals(other.a) && this.b == other.b && this.c == other.c;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.a.hashCode();
        long j = this.b;
        long j2 = this.c;
        // Each long is folded to an int by XORing its upper and lower halves, then mixed in with
        // the multiplier 1000003. For example, b = 4294967297 folds to 0.
        return ((((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.a);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.b);
        sb.append(", tokenCreationTimestamp=");
        return StringConcat.appendLongAndBuild(this.c, "}", sb);
    }
}
