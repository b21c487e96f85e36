package tracking;

/** Analytics of the end card, handed to its view model. */
public interface EndCardAnalytics {
}
