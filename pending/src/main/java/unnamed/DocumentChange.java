/*
 * Holds one document key, its updated and removed target ids, and an optional new document as
 * final fields, with field-wise equality, hashing and a readable string form. Equality requires
 * the exact same class, and a null newDocument equals only another null.
 */
package unnamed;

import java.util.List;

public final class DocumentChange extends EnumSupport {
    public final DocumentKey key;
    public final MutableDocument newDocument;
    public final TargetIdSet removedTargetIds;
    public final List updatedTargetIds;

    public DocumentChange(List list, TargetIdSet targetIdSet, DocumentKey documentKey, MutableDocument mutableDocument) {
        this.updatedTargetIds = list;
        this.removedTargetIds = targetIdSet;
        this.key = documentKey;
        this.newDocument = mutableDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means only exact DocumentChange
        // instances can match.
        if (obj == null || DocumentChange.class != obj.getClass()) {
            return false;
        }
        DocumentChange documentChange = (DocumentChange) obj;
        if (this.updatedTargetIds.equals(documentChange.updatedTargetIds) && this.removedTargetIds.equals(documentChange.removedTargetIds) && this.key.equals(documentChange.key)) {
            MutableDocument mutableDocument = documentChange.newDocument;
            MutableDocument mutableDocument2 = this.newDocument;
            return mutableDocument2 != null ? mutableDocument2.equals(mutableDocument) : mutableDocument == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the order updated ids, removed ids, key, document, multiplying the
        // running value by 31 before each addition; a null document adds 0.
        int hashCode = (this.removedTargetIds.hashCode() + (this.updatedTargetIds.hashCode() * 31)) * 31;
        int hashCode2 = (hashCode + this.key.a.hashCode()) * 31;
        MutableDocument mutableDocument = this.newDocument;
        return hashCode2 + (mutableDocument != null ? mutableDocument.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List list = this.updatedTargetIds;
        TargetIdSet targetIdSet = this.removedTargetIds;
        DocumentKey documentKey = this.key;
        MutableDocument mutableDocument = this.newDocument;
        // Lists all four fields and prints null for a missing newDocument.
        return "DocumentChange{updatedTargetIds=" + list + ", removedTargetIds=" + targetIdSet + ", key=" + documentKey + ", newDocument=" + mutableDocument + "}";
    }
}
