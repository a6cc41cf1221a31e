/*
 * Implements a log4j appender that forwards selected log lines to Discord. Lines from this
 * package's loggers are dropped; a line is sent if its logger name contains a watched mod ID or,
 * when enabled, its message contains an economy keyword.
 */
package com.example.serverlogger;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.plugins.Plugin;

@Plugin(name = "SmartLogger", category = "Core", elementType = "appender", printObject = true)
public class SmartLogger extends AbstractAppender {

    protected SmartLogger() {
        super("SmartLogger", null, null, true, null);
    }

    @Override
    public void append(LogEvent event) {
        String message = event.getMessage().getFormattedMessage();
        String loggerName = event.getLoggerName() != null ? event.getLoggerName().toLowerCase() : "";

        // 1. ÉVITER LA BOUCLE INFINIE
        if (loggerName.contains("com.example.serverlogger")) return;

        boolean shouldLog = false;

        // 2. VÉRIFICATION DES MOD IDS SPÉCIFIQUES
        for (String target : Config.WATCHED_MOD_IDS.get()) {
            if (loggerName.contains(target.toLowerCase())) {
                shouldLog = true;
                break;
            }
        }

        // 3. VÉRIFICATION DES MOTS-CLÉS ÉCONOMIQUES (si activé)
        if (!shouldLog && Config.LOG_ECONOMY_KEYWORDS.get()) {
            for (String word : Config.ECONOMY_KEYWORDS.get()) {
                if (message.toLowerCase().contains(word.toLowerCase())) {
                    shouldLog = true;
                    break;
                }
            }
        }

        // 4. ENVOI
        if (shouldLog) {
            String cleanMsg = "🛡️ **[SURVEILLANCE]** " + message;
            // Messages over 1900 characters are cut to the first 1850 plus "...", so a
            // 2000-character line is sent as 1853 characters.
            if (cleanMsg.length() > 1900) cleanMsg = cleanMsg.substring(0, 1850) + "...";
            DiscordWebhook.sendMessage(cleanMsg);
        }
    }
}
