/*
 * Key that pairs a document handle with a from-cache flag. Two keys are equal only when both parts
 * match.
 */
package unnamed;

public final class DocumentCacheKey {
    public final DocumentReferenceHandle document;
    public final boolean fromCache;

    public DocumentCacheKey(DocumentReferenceHandle document, boolean z) {
        this.document = document;
        this.fromCache = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DocumentCacheKey) {
            DocumentCacheKey documentCacheKey = (DocumentCacheKey) obj;
            if (documentCacheKey.document.equals(this.document) && documentCacheKey.fromCache == this.fromCache) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The document hash is xor-ed with 1000003, multiplied by 1000003, then xor-ed with the
        // flag's hash (1231 for true, 1237 for false). document must be non-null here and in
        // equals.
        return Boolean.valueOf(this.fromCache).hashCode() ^ ((this.document.hashCode() ^ 1000003) * 1000003);
    }
}
