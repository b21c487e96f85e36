// Stand-in for the Algolia insights event data (scrambled as v1.AlternateGroupTvBinding), which no registry serves: only what the app calls.
package v1;

public final class AlternateGroupTvBinding {

    private AlternateGroupTvBinding() {
    }

    /** The search query a click event belongs to. */
    public static final class ContextData {
        public final String query;

        public ContextData(String query) {
            this.query = query;
        }
    }
}
