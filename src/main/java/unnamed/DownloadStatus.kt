package unnamed

/**
 * State of a download; stored by name in downloaded_content.downloadStatus.
 */
enum class DownloadStatus {
    DOWNLOADING, COMPLETED, FAILED
}
