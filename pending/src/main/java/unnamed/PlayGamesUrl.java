/*
 * Wraps a URL string, checked with ArgumentChecks.checkNotEmpty, as a Resource with a fixed label.
 * copy builds a new instance from the same url. The url is parceled as field 1 of a headed object
 * that CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayGamesUrl extends Resource {
    public static final Parcelable.Creator<PlayGamesUrl> CREATOR = new CredentialParcelCreator(4);
    public final String url;

    public PlayGamesUrl(String url) {
        ArgumentChecks.checkNotEmpty(url);
        this.url = url;
    }

    @Override
    public final String label() {
        return "playgames.google.com";
    }

    @Override
    public final Resource copy() {
        // The copy goes through the constructor, so the non-empty check runs again.
        return new PlayGamesUrl(this.url);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = RuntimeSupport.beginObjectHeader(20293, parcel);
        RuntimeSupport.writeString(parcel, 1, this.url, false);
        RuntimeSupport.finishObjectHeader(header, parcel);
    }
}
