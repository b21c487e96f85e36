package announcer;

/** Announces the opened end card, handed to its view model. */
public interface EndCardOpenedAnnouncer {
}
