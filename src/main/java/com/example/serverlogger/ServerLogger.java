/*
 * Serves as the mod entry point. The constructor registers the config spec, subscribes a
 * ServerEvents instance to the NeoForge game bus, and attaches a SmartLogger appender to log4j's
 * root logger so every log line reaches it.
 */
package com.example.serverlogger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;

@Mod(ServerLogger.MODID)
public class ServerLogger {
    public static final String MODID = "serverlogger";
    public static final Logger LOGGER = LogManager.getLogger();

    public ServerLogger(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        NeoForge.EVENT_BUS.register(new ServerEvents());
        setupSmartLogger();
    }

    private void setupSmartLogger() {
        try {
            LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
            SmartLogger smartLogger = new SmartLogger();
            // The appender is started before it is added, then updateLoggers pushes the changed
            // root configuration to existing loggers; any failure is only logged, and the mod
            // loads without the appender.
            smartLogger.start();
            ctx.getConfiguration().addAppender(smartLogger);
            ctx.getConfiguration().getRootLogger().addAppender(smartLogger, null, null);
            ctx.updateLoggers();
        } catch (Exception e) {
            LOGGER.error("Erreur d'initialisation du SmartLogger", e);
        }
    }
}
