// Stand-in for the game's Scoreboard.
package net.minecraft.world.scores;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    private final List<PlayerTeam> teams = new ArrayList<>();
    private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

    public PlayerTeam addPlayerTeam(String name) {
        // Duplicate team names are accepted here, where the game throws.
        PlayerTeam team = new PlayerTeam(name);
        teams.add(team);
        return team;
    }

    public void addPlayerToTeam(String player, PlayerTeam team) { teamsByPlayer.put(player, team); }

    public List<PlayerTeam> getPlayerTeams() { return teams; }

    public PlayerTeam getPlayersTeam(String player) { return teamsByPlayer.get(player); }
}
