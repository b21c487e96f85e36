package player;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the UIC video player SDK's player manager (not served): one player per type, made on
 * first use.
 */
public class PlayerManager {

    private final Map<PlayerType, Player> players = new EnumMap<>(PlayerType.class);

    public synchronized Player getPlayer(PlayerType type) {
        Player player = players.get(type);
        if (player == null) {
            player = new Player();
            players.put(type, player);
        }
        return player;
    }
}
