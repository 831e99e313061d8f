package unnamed;

/** Gives a text that a click copies into a text state. */
public interface TextProvider {
    String getText();
}
