// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

public interface ModConfig {
    /**
     * Only COMMON exists here; NeoForge also has CLIENT and SERVER.
     */
    enum Type { COMMON }
}
