// Stand-in for the game's living entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class LivingEntity {
    private final String name;

    public LivingEntity(String name) {
        this.name = name;
    }

    public Component getName() {
        return () -> name;
    }
}
