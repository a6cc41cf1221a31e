// Stand-in for the game server and its loader.
package standin;

import java.util.Scanner;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;

import com.example.serverlogger.ServerLogger;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class GameServer {
    public static void main(String[] args) {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) handle(in.nextLine());
    }

    public static void start() {
        Configurator.setRootLevel(Level.INFO); // as the game's log setup does
        // The mod is constructed directly with a new bus, whereas NeoForge's loader finds the @Mod
        // class and supplies its own bus and container. Events below are posted on the caller's
        // thread, not a server thread.
        new ServerLogger(BusBuilder.builder().build(), new ModContainer(ServerLogger.MODID));
    }

    public static void handle(String line) {
        String[] words = line.split(" ", 3);
        String name = words[1];
        String text = words.length > 2 ? words[2] : "";
        Player player = new Player(name);
        switch (words[0]) {
            case "join" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            case "leave" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
            case "chat" -> NeoForge.EVENT_BUS.post(new ServerChatEvent(player, text));
            case "death" -> NeoForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(text)));
            case "mobdeath" -> NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(name), new DamageSource(text)));
            case "command" -> NeoForge.EVENT_BUS.post(new CommandEvent(new CommandEvent.ParseResults(
                new CommandEvent.Reader(text), new CommandEvent.Context(new CommandSourceStack(name)))));
            case "gamemode" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangeGameModeEvent(player, GameType.valueOf(text)));
            case "log" -> LogManager.getLogger(name).info(text);
        }
    }
}
