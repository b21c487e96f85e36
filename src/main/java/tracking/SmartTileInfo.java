/*
 * Holds one smart tile's analytics context: the shelf title and both positions go up to
 * AdditionalInfo, while the tile's own four values stay here, set once in the constructor and only
 * read back through getters.
 */
package tracking;

/**
 * Shelf context of a smart tile: its title, scenario, episode title and video id.
 */
public class SmartTileInfo extends AdditionalInfo {

    private final String title;
    private final String scenario;
    private final String episodeTitle;
    private final String videoId;

    /**
     * Any of the String arguments may be null; nothing here checks them.
     */
    public SmartTileInfo(String shelfTitle, int shelfPosition, int contentPosition, String title, String scenario,
                         String episodeTitle, String videoId) {
        super(shelfTitle, shelfPosition, contentPosition);
        this.title = title;
        this.scenario = scenario;
        this.episodeTitle = episodeTitle;
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getScenario() {
        return scenario;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getVideoId() {
        return videoId;
    }
}
