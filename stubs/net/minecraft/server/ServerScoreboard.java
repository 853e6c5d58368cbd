// Stand-in for the game's ServerScoreboard.
package net.minecraft.server;

public class ServerScoreboard extends net.minecraft.world.scores.Scoreboard {
}
