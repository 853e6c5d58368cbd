// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String line, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        // Splits on spaces and takes the first child, in added order, whose requirement holds and
        // which parses the word, unlike Brigadier's parser.
        for (String word : line.trim().split(" +")) {
            node = node.children.stream().filter(child -> child.requirement.test(source) && child.parse(word, arguments))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown command"));
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command");
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
