package com.example.serverlogger;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;
import standin.DiscordStandIn;
import standin.GameServer;

class ServerLoggerTest {
    private static DiscordStandIn discord;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the webhook
        // URL.
        discord = new DiscordStandIn(0);
        GameServer.start();
        // This is set after start, so it comes after any value loaded from the config file.
        Config.DISCORD_WEBHOOK_URL.set("http://127.0.0.1:" + discord.server.getAddress().getPort());
    }

    private static String send(String line) throws InterruptedException {
        GameServer.handle(line);
        // Waits up to ten seconds, and null on timeout makes the assertion fail instead of
        // hanging.
        return discord.messages.poll(10, TimeUnit.SECONDS);
    }

    /** Lines keep their order: the next one arriving first shows this one sent nothing. */
    private static <T> void assertSilent(ConfigValue<T> option, T value, String line) throws InterruptedException {
        T kept = option.get();
        option.set(value);
        GameServer.handle(line);
        // The old value comes back before the check line is sent, so the check line itself is
        // logged normally.
        option.set(kept);
        assertEquals("**[CHAT]** A: b", send("chat A b"));
    }

    @ParameterizedTest
    @CsvSource(textBlock = """
        chat S a, **[CHAT]** S: a
        join S, **[CONNEXION]** S a rejoint.
        leave S, **[DECONNEXION]** S a quitté.
        death S x, 💀 **[MORT]** S x
        command S say, **[COMMANDE]** S: `/say`
        command S give, 🚨 **[ALERTE]** S: `/give`
        command S op, 🚨 **[ALERTE]** S: `/op`
        gamemode S CREATIVE, 🔄 **[MODE]** S -> CREATIVE
        log mods.ONIRIA_Economy.X a, 🛡️ **[SURVEILLANCE]** a
        log x Une TRANSACTION, 🛡️ **[SURVEILLANCE]** Une TRANSACTION""")
    void eachEventSendsItsLine(String line, String expected) throws Exception {
        assertEquals(expected, send(line));
    }

    @Test
    void longLinesAreCutAndOtherTextArrivesUnchanged() throws Exception {
        // The payload of more than 2000 characters must arrive cut to exactly 1853 characters,
        // which is below Discord's 2000-character limit.
        assertEquals(1853, send("log oniria_economy " + "x".repeat(2000)).length());
        assertEquals("**[CHAT]** S: \"a\" \\ a\nb", send("chat S \"a\" \\ a\nb"));
    }

    @Test
    void nothingIsSentWhenSwitchedOffSkippedOrUndeliverable() throws Exception {
        assertSilent(Config.LOG_CHAT, false, "chat S a");
        assertSilent(Config.LOG_JOIN_LEAVE, false, "join S");
        assertSilent(Config.LOG_JOIN_LEAVE, false, "leave S");
        assertSilent(Config.LOG_DEATHS, false, "death S x");
        assertSilent(Config.LOG_DEATHS, true, "mobdeath Z x");
        assertSilent(Config.LOG_COMMANDS, false, "command S say");
        assertSilent(Config.LOG_GAMEMODE, false, "gamemode S CREATIVE");
        assertSilent(Config.LOG_ECONOMY_KEYWORDS, false, "log x transaction");
        // An economy keyword from a logger under the mod's own package is skipped even with the
        // option on.
        assertSilent(Config.LOG_ECONOMY_KEYWORDS, true, "log com.example.serverlogger.X transaction");
        assertSilent(Config.DISCORD_WEBHOOK_URL, "", "chat S a");
        // Nothing listens on port 1, so delivery fails and is only logged, and the next message
        // still arrives.
        assertSilent(Config.DISCORD_WEBHOOK_URL, "http://127.0.0.1:1", "chat S a");
    }
}
