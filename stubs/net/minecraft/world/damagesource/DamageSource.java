// Stand-in for the game's damage source.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public record DamageSource(String cause) {
    public Component getLocalizedDeathMessage(LivingEntity victim) {
        // This only joins the name and cause, whereas the game builds the message from translated
        // text.
        return () -> victim.getName().getString() + " " + cause;
    }
}
