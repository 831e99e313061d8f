package unnamed;

/** A download's model: its status tells whether the content is loading or already loaded. */
public interface DownloadModel {
    interface Status {
        boolean isLoading();

        boolean isLoaded();
    }
}
