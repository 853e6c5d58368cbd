// Stand-in for Brigadier's argument builders, each also a node of the tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    public boolean parse(String word, Map<String, Object> arguments) {
        // A node with no type matches its own name as a literal, and a failed word is still stored
        // as null, unlike Brigadier.
        Object value = type != null ? type.parse(word) : name.equals(word) ? word : null;
        arguments.put(name, value);
        return value != null;
    }
}
