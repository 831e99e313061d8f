package unnamed;

/** An event handed to a screen's action callback (DownloadClickAction kind 2 passes it on as it is). */
public interface ActionEvent {
}
