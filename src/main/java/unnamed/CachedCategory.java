/*
 * Immutable value record for a category tied to a source, with value-based equality. equals and
 * hashCode cover all eight fields in constructor order, and toString lists them in the same order.
 * The constructor rejects null for the five string fields, so the later methods dereference them
 * directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CachedCategory {
    public static final int $stable = 0;
    private final int count;
    private final long id;

    private final String localId;

    private final String name;

    private final String slug;

    private final String source;

    private final String sourceName;
    private final long sourceColor;

    /**
     * The parameters come in the same order in which fields are compared and hashed. sourceColor,
     * id and count are primitives and need no null check.
     */
    public CachedCategory(String localId, String source, String sourceName, long sourceColor, long id, String slug, String name, int count) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        this.localId = localId;
        this.source = source;
        this.sourceName = sourceName;
        this.sourceColor = sourceColor;
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedCategory)) {
            return false;
        }
        CachedCategory cachedCategory = (CachedCategory) other;
        // Two instances are equal only when every field matches. Strings are compared with
        // Intrinsics.areEqual and primitives with ==, so a differing count alone makes them
        // unequal.
        return Intrinsics.areEqual(this.localId, cachedCategory.localId) && Intrinsics.areEqual(this.source, cachedCategory.source) && Intrinsics.areEqual(this.sourceName, cachedCategory.sourceName) && this.sourceColor == cachedCategory.sourceColor && this.id == cachedCategory.id && Intrinsics.areEqual(this.slug, cachedCategory.slug) && Intrinsics.areEqual(this.name, cachedCategory.name) && this.count == cachedCategory.count;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getSource() {
        return this.source;
    }

    public final long getSourceColor() {
        return this.sourceColor;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    @Override
    public final int hashCode() {
        // Starts from localId's hash, then for each later field multiplies the running value by 31
        // and adds that field's hash. Long.hashCode XORs the two halves of sourceColor and id, so
        // an id of 5 contributes 5.
        return ((((((this.localId.hashCode() * 31 + this.source.hashCode()) * 31 + this.sourceName.hashCode()) * 31 + Long.hashCode(this.sourceColor)) * 31 + Long.hashCode(this.id)) * 31 + this.slug.hashCode()) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        String localId = this.localId;
        String source = this.source;
        String sourceName = this.sourceName;
        long sourceColor = this.sourceColor;
        long id = this.id;
        String slug = this.slug;
        String name = this.name;
        int count = this.count;
        // For localId a, source b, sourceName c, color 1, id 2, slug s, name n and count 3, the
        // result reads CachedCategory(localId=a, source=b, sourceName=c, sourceColor=1, id=2,
        // slug=s, name=n, count=3).
        StringBuilder builder = PathShapes.concatStrings("CachedCategory(localId=", localId, ", source=", source, ", sourceName=");
        builder.append(sourceName);
        builder.append(", sourceColor=");
        builder.append(sourceColor);
        builder.append(", id=");
        builder.append(id);
        builder.append(", slug=");
        builder.append(slug).append(", name=").append(name).append(", count=");
        return builder.append(count).append(")").toString();
    }
}
