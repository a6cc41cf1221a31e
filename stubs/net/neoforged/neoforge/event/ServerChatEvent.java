// Stand-in for NeoForge's chat event.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's chat event, this one cannot be cancelled.
 */
public class ServerChatEvent extends Event {
    private final Player player;
    private final String rawText;

    public ServerChatEvent(Player player, String rawText) {
        this.player = player;
        this.rawText = rawText;
    }

    public Player getPlayer() {
        return player;
    }

    public String getRawText() {
        return rawText;
    }
}
