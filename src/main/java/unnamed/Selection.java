package unnamed;

/** A choice that TextStateUpdater kind 13 stores in its state. */
public interface Selection {
}
