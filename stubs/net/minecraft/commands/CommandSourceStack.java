// Stand-in for the game's command source.
package net.minecraft.commands;

public record CommandSourceStack(String getTextName) {}
