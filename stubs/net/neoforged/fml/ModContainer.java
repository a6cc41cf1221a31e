// Stand-in for NeoForge's mod container.
package net.neoforged.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // This loads at once and ignores the type, whereas NeoForge registers the config for later
        // loading.
        spec.load(new TomlParser().parse(Path.of("config", modId + "-common.toml"), FileNotFoundAction.READ_NOTHING));
    }
}
