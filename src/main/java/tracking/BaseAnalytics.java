package tracking;

/**
 * What every screen's analytics is: the third type of a BaseViewModel, the one it reports
 * through.
 */
public interface BaseAnalytics {
}
