/*
 * Declares the mod's settings on one shared ModConfigSpec builder and builds the spec that
 * ServerLogger registers as a COMMON config. ServerEvents reads the on/off switches through get(),
 * and SmartLogger reads the watched IDs and keywords the same way.
 */
package com.example.serverlogger;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.ConfigValue<String> DISCORD_WEBHOOK_URL = BUILDER
        .comment("L'URL du Webhook Discord.")
    .define("discordWebhookUrl", "");

    /**
     * SmartLogger matches each entry case-insensitively as a substring of log4j logger names; the
     * validator admits only String elements.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> WATCHED_MOD_IDS = BUILDER
        .comment("Liste des Mod IDs à surveiller spécifiquement.")
    .defineList("watchedModIds", List.of("oniria_economy"), obj -> obj instanceof String);

    public static final ModConfigSpec.BooleanValue LOG_ECONOMY_KEYWORDS = BUILDER
        .comment("Activer la surveillance par mots-clés.")
        .define("logEconomyKeywords", true);

    /**
     * These are matched case-insensitively against each formatted log message, and only when
     * LOG_ECONOMY_KEYWORDS is true.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ECONOMY_KEYWORDS = BUILDER
        .comment("Mots-clés déclenchant un log.")
        .defineList("economyKeywords", List.of("OCS", "bought", "acheté", "boutique", "transaction"), obj -> obj instanceof String);

    public static final ModConfigSpec.BooleanValue LOG_CHAT = BUILDER.define("logChat", true);
    public static final ModConfigSpec.BooleanValue LOG_JOIN_LEAVE = BUILDER.define("logJoinLeave", true);
    public static final ModConfigSpec.BooleanValue LOG_DEATHS = BUILDER.define("logDeaths", true);
    public static final ModConfigSpec.BooleanValue LOG_COMMANDS = BUILDER.define("logCommands", true);
    public static final ModConfigSpec.BooleanValue LOG_GAMEMODE = BUILDER.define("logGameMode", true);

    /**
     * Static fields initialise top to bottom, so this must stay after every define call, since a
     * value declared below it would not belong to SPEC.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
