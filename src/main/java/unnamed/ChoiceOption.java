package unnamed;

/** One option of a choice list; DownloadClickAction kind 4 stores the chosen one in its state. */
public interface ChoiceOption {
}
