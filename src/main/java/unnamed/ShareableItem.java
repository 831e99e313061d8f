package unnamed;

/** Something that can be shared as text through the system share sheet. */
public interface ShareableItem {
    /** The text put into the share intent (title and body). */
    String getShareText();
}
