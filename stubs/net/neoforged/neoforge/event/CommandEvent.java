// Stand-in for NeoForge's command event and its parse results.
package net.neoforged.neoforge.event;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's command event, this one cannot be cancelled.
 */
public class CommandEvent extends Event {
    private final ParseResults parseResults;

    public CommandEvent(ParseResults parseResults) {
        this.parseResults = parseResults;
    }

    public ParseResults getParseResults() {
        return parseResults;
    }

    public record ParseResults(Reader getReader, Context getContext) {}

    public record Reader(String getString) {}

    public record Context(CommandSourceStack getSource) {}
}
