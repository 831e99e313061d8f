/*
 * Immutable record of one downloaded item: identity, descriptive text, type, source and local
 * path, size, status with progress, optional thumbnail, description and metadata, and two
 * epoch-millisecond timestamps. equals, hashCode and toString cover every field in declaration
 * order. A second constructor fills omitted trailing arguments from a bitmask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DownloadedContent {

    public static final int $stable = 0;

    private final String id;

    private final String title;

    private final String subject;

    private final ResourceType contentType;

    private final String sourceUrl;

    private final String localFilePath;

    private final long fileSize;

    private final DownloadStatus downloadStatus;
    /**
     * Defaults to 0 when omitted; no range is enforced.
     */
    private final int downloadProgress;

    /**
     * Nullable, like description and metadata; these three default to null when omitted.
     */
    private final String thumbnailUrl;

    private final String description;

    private final String metadata;
    /**
     * Both timestamps default to System.currentTimeMillis(), read separately, so two defaulted
     * values may differ by a millisecond.
     */
    private final long downloadedAt;
    private final long lastAccessedAt;

    public DownloadedContent(String id, String title, String subject, ResourceType contentType, String sourceUrl, String localFilePath, long fileSize, DownloadStatus downloadStatus, int downloadProgress, String thumbnailUrl, String description, String metadata, long downloadedAt, long lastAccessedAt) {
        // Only the seven non-optional references are null-checked; passing null throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(localFilePath, "localFilePath");
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        this.id = id;
        this.title = title;
        this.subject = subject;
        this.contentType = contentType;
        this.sourceUrl = sourceUrl;
        this.localFilePath = localFilePath;
        this.fileSize = fileSize;
        this.downloadStatus = downloadStatus;
        this.downloadProgress = downloadProgress;
        this.thumbnailUrl = thumbnailUrl;
        this.description = description;
        this.metadata = metadata;
        this.downloadedAt = downloadedAt;
        this.lastAccessedAt = lastAccessedAt;
    }

    // Bits of mask select which of the trailing arguments take their default values.
    public /* synthetic */ DownloadedContent(String id, String title, String subject, ResourceType contentType, String sourceUrl, String localFilePath, long fileSize, DownloadStatus downloadStatus, int downloadProgress, String thumbnailUrl, String description, String metadata, long downloadedAt, long lastAccessedAt, int mask, DefaultConstructorMarker marker) {
        // Bit 256 is downloadProgress and each next power of two the following argument: mask
        // 4096|8192 keeps all given values except both timestamps, which become the current time.
        this(id, title, subject, contentType, sourceUrl, localFilePath, fileSize, downloadStatus, (mask & 256) != 0 ? 0 : downloadProgress, (mask & 512) != 0 ? null : thumbnailUrl, (mask & 1024) != 0 ? null : description, (mask & 2048) != 0 ? null : metadata, (mask & 4096) != 0 ? System.currentTimeMillis() : downloadedAt, (mask & 8192) != 0 ? System.currentTimeMillis() : lastAccessedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedContent)) {
            return false;
        }
        DownloadedContent downloadedContent = (DownloadedContent) other;
        // contentType and downloadStatus compare by identity, which is exact for enum-like types;
        // the nullable strings compare through areEqual, so two nulls match.
        if (Intrinsics.areEqual(this.id, downloadedContent.id) && Intrinsics.areEqual(this.title, downloadedContent.title) && Intrinsics.areEqual(this.subject, downloadedContent.subject) && this.contentType == downloadedContent.contentType && Intrinsics.areEqual(this.sourceUrl, downloadedContent.sourceUrl) && Intrinsics.areEqual(this.localFilePath, downloadedContent.localFilePath) && this.fileSize == downloadedContent.fileSize && this.downloadStatus == downloadedContent.downloadStatus && this.downloadProgress == downloadedContent.downloadProgress && Intrinsics.areEqual(this.thumbnailUrl, downloadedContent.thumbnailUrl) && Intrinsics.areEqual(this.description, downloadedContent.description) && Intrinsics.areEqual(this.metadata, downloadedContent.metadata) && this.downloadedAt == downloadedContent.downloadedAt && this.lastAccessedAt == downloadedContent.lastAccessedAt) {
            return true;
        }
        return false;
    }

    public final ResourceType getContentType() {
        return this.contentType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDownloadProgress() {
        return this.downloadProgress;
    }

    public final DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    public final long getDownloadedAt() {
        return this.downloadedAt;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final String getId() {
        return this.id;
    }

    public final long getLastAccessedAt() {
        return this.lastAccessedAt;
    }

    public final String getLocalFilePath() {
        return this.localFilePath;
    }

    public final String getMetadata() {
        return this.metadata;
    }

    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Classic 31-multiplier fold in field order; the nullable fields add 0 when null, keeping
        // hashes consistent with equals.
        int hash = ((((((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.subject.hashCode()) * 31 + this.contentType.hashCode()) * 31 + this.sourceUrl.hashCode()) * 31 + this.localFilePath.hashCode()) * 31 + Long.hashCode(this.fileSize)) * 31 + this.downloadStatus.hashCode()) * 31 + Integer.hashCode(this.downloadProgress)) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int hash1 = (hash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String description = this.description;
        int hash2 = (hash1 + (description == null ? 0 : description.hashCode())) * 31;
        String metadata = this.metadata;
        // The last two folds give h*961 + downloadedAt hash*31 + lastAccessedAt hash, where h is
        // the accumulated value including metadata.
        return Long.hashCode(this.lastAccessedAt) + (Long.hashCode(this.downloadedAt) + (hash2 + (metadata != null ? metadata.hashCode() : 0)) * 31) * 31;
    }

    @Override
    public String toString() {
        String id = this.id;
        String title = this.title;
        String subject = this.subject;
        ResourceType contentType = this.contentType;
        String sourceUrl = this.sourceUrl;
        String localFilePath = this.localFilePath;
        long fileSize = this.fileSize;
        DownloadStatus downloadStatus = this.downloadStatus;
        int downloadProgress = this.downloadProgress;
        String thumbnailUrl = this.thumbnailUrl;
        String description = this.description;
        String metadata = this.metadata;
        long downloadedAt = this.downloadedAt;
        long lastAccessedAt = this.lastAccessedAt;
        // Null optional fields print as "null", since StringBuilder.append renders a null string
        // that way.
        StringBuilder builder = PathShapes.concatStrings("DownloadedContent(id=", id, ", title=", title, ", subject=");
        builder.append(subject);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", sourceUrl=");
        builder.append(sourceUrl).append(", localFilePath=").append(localFilePath).append(", fileSize=");
        builder.append(fileSize);
        builder.append(", downloadStatus=");
        builder.append(downloadStatus);
        builder.append(", downloadProgress=");
        builder.append(downloadProgress);
        builder.append(", thumbnailUrl=");
        builder.append(thumbnailUrl);
        builder.append(", description=").append(description).append(", metadata=").append(metadata);
        return builder.append(", downloadedAt=").append(downloadedAt).append(", lastAccessedAt=").append(lastAccessedAt).append(")").toString();
    }
}
