/*
 * Turns server events into short Discord messages. Each handler, registered on the NeoForge game
 * bus by ServerLogger, checks its own Config switch and passes a prefixed text to
 * DiscordWebhook.sendMessage.
 */
package com.example.serverlogger;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerEvents {

    @SubscribeEvent
    public void onChat(ServerChatEvent event) {
        // The switch is read on every event rather than once at registration, so the currently
        // loaded value decides each message.
        if (Config.LOG_CHAT.get()) {
            DiscordWebhook.sendMessage("**[CHAT]** " + event.getPlayer().getName().getString() + ": " + event.getRawText());
        }
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (Config.LOG_JOIN_LEAVE.get()) {
            DiscordWebhook.sendMessage("**[CONNEXION]** " + event.getEntity().getName().getString() + " a rejoint.");
        }
    }

    @SubscribeEvent
    public void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event) {
        if (Config.LOG_JOIN_LEAVE.get()) {
            DiscordWebhook.sendMessage("**[DECONNEXION]** " + event.getEntity().getName().getString() + " a quitté.");
        }
    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        // LivingDeathEvent fires for any living entity; the pattern match keeps only players and
        // binds the victim that the localized death message needs.
        if (Config.LOG_DEATHS.get() && event.getEntity() instanceof Player player) {
            DiscordWebhook.sendMessage("💀 **[MORT]** " + event.getSource().getLocalizedDeathMessage(player).getString());
        }
    }

    @SubscribeEvent
    public void onCommand(CommandEvent event) {
        if (Config.LOG_COMMANDS.get()) {
            String command = event.getParseResults().getReader().getString();
            String sender = event.getParseResults().getContext().getSource().getTextName();
            // This is a plain substring test on the whole command text, arguments included, so any
            // command containing "give" or "op" anywhere is flagged; e.g. sender Steve running
            // "give Steve diamond" yields "🚨 **[ALERTE]** Steve: `/give Steve diamond`".
            String prefix = (command.contains("give") || command.contains("op")) ? "🚨 **[ALERTE]**" : "**[COMMANDE]**";
            DiscordWebhook.sendMessage(prefix + " " + sender + ": `/" + command + "`");
        }
    }

    @SubscribeEvent
    public void onGameModeChange(PlayerEvent.PlayerChangeGameModeEvent event) {
        if (Config.LOG_GAMEMODE.get()) {
            DiscordWebhook.sendMessage("🔄 **[MODE]** " + event.getEntity().getName().getString() + " -> " + event.getNewGameMode());
        }
    }
}
