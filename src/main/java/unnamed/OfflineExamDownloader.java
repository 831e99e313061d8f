/*
 * Keeps the shared offline-exam download status in one state flow and writes a JSON metadata file
 * describing a batch of download items. The mutable flow starts at an all-default DownloadState
 * and is exposed read-only through getDownloadState; the access method hands out the writable flow
 * so other code can publish new states. Metadata is assembled by hand in a string builder, with
 * the text fields escaped, and written in UTF-8 under the app's files directory. formatSize turns
 * byte counts into readable units, and the two nested value classes describe one item and the
 * whole download run.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class OfflineExamDownloader {
    /**
     * Name of the folder under the app files directory; writeMetadata spells out the same path
     * inline rather than using this constant.
     */
    private static final String OFFLINE_DIR = "offline_exams";
    private static final String TAG = "OfflineExamDownloader";
    public static final OfflineExamDownloader INSTANCE = new OfflineExamDownloader();
    /**
     * Mask 1023 sets all ten default bits, so the first state is idle, with progress 0, an empty
     * current item, zero counts and sizes, no error, and neither complete nor paused.
     */
    private static final MutableStateFlow<DownloadState> _downloadState = StateFlowKt.MutableStateFlow(new DownloadState(false, 0.0f, null, 0, 0, 0L, 0L, null, false, false, 1023, null));
    /**
     * Read-only view of the same flow: observers can collect states but cannot replace them.
     */
    private static final StateFlow<DownloadState> downloadState = _downloadState;
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private OfflineExamDownloader() {
    }

    /**
     * Gives write access to the single shared flow; every published download state goes through
     * this one instance.
     */
    public static final MutableStateFlow<DownloadState> access$get_downloadState$p() {
        return _downloadState;
    }

    /**
     * Writes offline_exams/metadata.json holding the write time, the item count, the summed size
     * and one object per item with id, title, category and source. Any exception is caught and
     * dropped, so the caller gets no sign that the write failed.
     */
    public static final void access$writeMetadata(OfflineExamDownloader offlineExamDownloader, Context context, List list) {
        try {
            File file = new File(context.getFilesDir(), "offline_exams/metadata.json");
            StringBuilder sb = new StringBuilder();
            sb.append("{\n");
            // The time is milliseconds since the epoch, written as a bare JSON number.
            sb.append("  \"downloadDate\": " + System.currentTimeMillis() + ",\n");
            sb.append("  \"totalItems\": " + list.size() + ",\n");
            Iterator it = list.iterator();
            // Sums the estimated sizes of all items; for items of 100 and 250 the total written is
            // 350, and an empty list gives 0.
            long j = 0;
            while (it.hasNext()) {
                j += ((DownloadItem) it.next()).getEstimatedSize();
            }
            sb.append("  \"totalSize\": " + j + ",\n");
            sb.append("  \"items\": [\n");
            Iterator it2 = list.iterator();
            int i = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                int nextIndex = i + 1;
                // Guards the running index against int overflow, which would take more than
                // Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DownloadItem downloadItem = (DownloadItem) next;
                sb.append("    {\n");
                // Each text field goes through escapeJson so quotes, backslashes and line breaks
                // in the value stay inside the JSON string; url, type, size and localPath are not
                // written per item.
                sb.append("      \"id\": \"" + escapeJson(downloadItem.getId()) + "\",\n");
                sb.append("      \"title\": \"" + escapeJson(downloadItem.getTitle()) + "\",\n");
                sb.append("      \"category\": \"" + escapeJson(downloadItem.getCategory()) + "\",\n");
                sb.append("      \"source\": \"" + escapeJson(downloadItem.getSource()) + "\"\n");
                // No comma after the last item
                sb.append("    }" + (i < list.size() - 1 ? "," : "") + "\n");
                // The index moves forward only after the comma check, so with three items commas
                // follow indices 0 and 1 and the last object has none.
                i = nextIndex;
            }
            sb.append("  ]\n");
            sb.append("}\n");
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            // Replaces any earlier metadata file. The offline_exams folder must already exist;
            // otherwise opening the file throws, and the catch below drops the error.
            FilesKt.writeText(file, sb2, Charsets.UTF_8);
        } catch (Exception e) {
        }
    }

    /**
     * Escapes backslashes first so the backslashes added for quotes and control characters are not
     * doubled again; the text a"b becomes a\"b. Only newline, carriage return and tab are escaped
     * among control characters.
     */
    private static String escapeJson(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }

    /**
     * Uses binary units with integer division below one gibibyte, so 1536 gives 1 KB and 1048575
     * gives 1023 KB. From 1073741824 upward it prints two decimals, so 1610612736 gives 1.50 GB.
     * Negative values fall into the bytes branch.
     */
    public static String formatSize(long j) {
        if (j < 1024) {
            return j + " B";
        }
        if (j < 1048576) {
            return (j / 1024) + " KB";
        }
        if (j < 1073741824) {
            return (j / 1048576) + " MB";
        }
        double d = j;
        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d / 1.073741824E9d)}, 1)) + " GB";
    }

    public static StateFlow<DownloadState> getDownloadState() {
        return downloadState;
    }

    /**
     * Immutable description of one downloadable resource: its identity, display text, URL, type,
     * origin, category, a size estimate and a local path. Equality and hashing cover every field.
     */
    public static final class DownloadItem {
        public static final int $stable = 0;
        private final String id;
        private final String title;
        private final String url;
        private final String type;
        private final String source;
        private final String category;
        private final long estimatedSize;
        private final String localPath;

        /**
         * Every string argument is checked for null, so a null throws before any field is set.
         */
        public DownloadItem(String id, String title, String url, String type, String source, String category, long estimatedSize, String localPath) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(localPath, "localPath");
            this.id = id;
            this.title = title;
            this.url = url;
            this.type = type;
            this.source = source;
            this.category = category;
            this.estimatedSize = estimatedSize;
            this.localPath = localPath;
        }

        // Bit 0x40 of the mask defaults estimatedSize to 0, bit 0x80 defaults localPath to ""
        public DownloadItem(String str, String str2, String str3, String str4, String str5, String str6, long j, String str7, int i, DefaultConstructorMarker marker) {
            // Other mask bits are ignored, so the first six arguments are always taken as given.
            this(str, str2, str3, str4, str5, str6, (i & 64) != 0 ? 0L : j, (i & 128) != 0 ? "" : str7);
        }

        public final String getCategory() {
            return this.category;
        }

        public final long getEstimatedSize() {
            return this.estimatedSize;
        }

        public final String getId() {
            return this.id;
        }

        public final String getSource() {
            return this.source;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadItem)) {
                return false;
            }
            DownloadItem other2 = (DownloadItem) other;
            // Compares every field, including url, type and localPath, which the metadata file
            // leaves out.
            if (!Intrinsics.areEqual(this.id, other2.id) || !Intrinsics.areEqual(this.title, other2.title) || !Intrinsics.areEqual(this.url, other2.url) || !Intrinsics.areEqual(this.type, other2.type) || !Intrinsics.areEqual(this.source, other2.source) || !Intrinsics.areEqual(this.category, other2.category) || this.estimatedSize != other2.estimatedSize || !Intrinsics.areEqual(this.localPath, other2.localPath)) {
                return false;
            }
            return true;
        }

        public final String getType() {
            return this.type;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public final int hashCode() {
            // Multiplies by 31 between fields in declaration order and covers the same fields as
            // equals, so equal items hash alike.
            int h = (((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.url.hashCode()) * 31 + this.type.hashCode()) * 31 + this.source.hashCode()) * 31 + this.category.hashCode()) * 31;
            int h2 = (h + Long.hashCode(this.estimatedSize)) * 31;
            return this.localPath.hashCode() + h2;
        }

        @Override
        public final String toString() {
            // The text form lists all eight fields in declaration order.
            String str = this.id;
            String str2 = this.title;
            String str3 = this.url;
            String str4 = this.type;
            String str5 = this.source;
            String str6 = this.category;
            long j = this.estimatedSize;
            String str7 = this.localPath;
            StringBuilder m = PathShapes.concatStrings("DownloadItem(id=", str, ", title=", str2, ", url=");
            m.append(str3).append(", type=").append(str4).append(", source=");
            m.append(str5).append(", category=").append(str6).append(", estimatedSize=");
            return m.append(j).append(", localPath=").append(str7).append(")").toString();
        }
    }

    /**
     * Immutable snapshot of one download run: whether it is running, a progress value, the item in
     * progress, counts, size totals, an optional error message, and the complete and paused flags.
     * New snapshots come from copy and are published through the shared flow.
     */
    public static final class DownloadState {
        public static final int $stable = 0;
        private final boolean isDownloading;
        private final float progress;
        private final String currentItem;
        private final int downloadedCount;
        private final int totalCount;
        private final long downloadedSize;
        private final long estimatedTotalSize;
        private final String error;
        private final boolean isComplete;
        private final boolean isPaused;

        /**
         * Builds the same all-defaults value that seeds the shared flow.
         */
        public DownloadState() {
            this(false, 0.0f, null, 0, 0, 0L, 0L, null, false, false, 1023, null);
        }

        public DownloadState(boolean isDownloading, float progress, String currentItem, int downloadedCount, int totalCount, long downloadedSize, long estimatedTotalSize, String error, boolean isComplete, boolean isPaused) {
            // currentItem is the only field checked for null; error may be null and means no
            // error.
            Intrinsics.checkNotNullParameter(currentItem, "currentItem");
            this.isDownloading = isDownloading;
            this.progress = progress;
            this.currentItem = currentItem;
            this.downloadedCount = downloadedCount;
            this.totalCount = totalCount;
            this.downloadedSize = downloadedSize;
            this.estimatedTotalSize = estimatedTotalSize;
            this.error = error;
            this.isComplete = isComplete;
            this.isPaused = isPaused;
        }

        // Each set bit of the mask replaces the matching argument with its default value
        public DownloadState(boolean z, float f, String str, int i2, int i3, long j, long j2, String str2, boolean z2, boolean z3, int i4, DefaultConstructorMarker marker) {
            this((i4 & 1) != 0 ? false : z, (i4 & 2) != 0 ? 0.0f : f, (i4 & 4) != 0 ? "" : str, (i4 & 8) != 0 ? 0 : i2, (i4 & 16) != 0 ? 0 : i3, (i4 & 32) != 0 ? 0L : j, (i4 & 64) == 0 ? j2 : 0L, (i4 & 128) != 0 ? null : str2, (i4 & 256) != 0 ? false : z2, (i4 & 512) != 0 ? false : z3);
        }

        // Each set bit of the mask keeps the state's current value; otherwise isDownloading becomes false,
        // isComplete becomes true and the other fields take the given arguments. isPaused is always kept.
        public static DownloadState copy(DownloadState state, float progress, String currentItem, int downloadedCount, int totalCount, long downloadedSize, long estimatedTotalSize, String error, int mask) {
            // Example: mask 510 sets every bit except 1, so the result is the old state with only
            // isDownloading turned false; mask 0 uses all given arguments and sets isComplete to
            // true.
            boolean isDownloading = (mask & 1) != 0 ? state.isDownloading : false;
            float newProgress = (mask & 2) != 0 ? state.progress : progress;
            String newCurrentItem;
            if ((mask & 4) != 0) {
                newCurrentItem = state.currentItem;
            } else {
                newCurrentItem = currentItem;
            }
            int newDownloadedCount = (mask & 8) != 0 ? state.downloadedCount : downloadedCount;
            int newTotalCount = (mask & 16) != 0 ? state.totalCount : totalCount;
            long newDownloadedSize = (mask & 32) != 0 ? state.downloadedSize : downloadedSize;
            long newEstimatedTotalSize = (mask & 64) != 0 ? state.estimatedTotalSize : estimatedTotalSize;
            String newError = (mask & 128) != 0 ? state.error : error;
            boolean isComplete = (mask & 256) != 0 ? state.isComplete : true;
            boolean isPaused = state.isPaused;
            // The check comes after the choice, so a null currentItem argument passes when bit 4
            // keeps the old item and throws otherwise.
            Intrinsics.checkNotNullParameter(newCurrentItem, "currentItem");
            return new DownloadState(isDownloading, newProgress, newCurrentItem, newDownloadedCount, newTotalCount, newDownloadedSize, newEstimatedTotalSize, newError, isComplete, isPaused);
        }

        public final String getCurrentItem() {
            return this.currentItem;
        }

        public final long getDownloadedSize() {
            return this.downloadedSize;
        }

        public final float getProgress() {
            return this.progress;
        }

        public final boolean getIsComplete() {
            return this.isComplete;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadState)) {
                return false;
            }
            DownloadState other2 = (DownloadState) other;
            // progress is compared with Float.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, which agrees with Float.hashCode below.
            if (this.isDownloading != other2.isDownloading || Float.compare(this.progress, other2.progress) != 0 || !Intrinsics.areEqual(this.currentItem, other2.currentItem) || this.downloadedCount != other2.downloadedCount || this.totalCount != other2.totalCount || this.downloadedSize != other2.downloadedSize || this.estimatedTotalSize != other2.estimatedTotalSize || !Intrinsics.areEqual(this.error, other2.error) || this.isComplete != other2.isComplete) {
                return false;
            }
            return this.isPaused == other2.isPaused;
        }

        public final boolean getIsDownloading() {
            return this.isDownloading;
        }

        public final boolean getIsPaused() {
            return this.isPaused;
        }

        @Override
        public final int hashCode() {
            // The hash chain follows equals field by field, and a null error contributes 0.
            int h = ((Boolean.hashCode(this.isDownloading) * 31 + Float.hashCode(this.progress)) * 31 + this.currentItem.hashCode()) * 31;
            int h2 = (h + Integer.hashCode(this.downloadedCount)) * 31;
            int h3 = (h2 + Integer.hashCode(this.totalCount)) * 31;
            int h4 = (h3 + Long.hashCode(this.downloadedSize)) * 31;
            int h5 = (h4 + Long.hashCode(this.estimatedTotalSize)) * 31;
            String error = this.error;
            int h6 = ((h5 + (error == null ? 0 : error.hashCode())) * 31 + Boolean.hashCode(this.isComplete)) * 31;
            return Boolean.hashCode(this.isPaused) + h6;
        }

        @Override
        public final String toString() {
            return "DownloadState(isDownloading=" + this.isDownloading + ", progress=" + this.progress + ", currentItem=" + this.currentItem + ", downloadedCount=" + this.downloadedCount + ", totalCount=" + this.totalCount + ", downloadedSize=" + this.downloadedSize + ", estimatedTotalSize=" + this.estimatedTotalSize + ", error=" + this.error + ", isComplete=" + this.isComplete + ", isPaused=" + this.isPaused + ")";
        }
    }
}
