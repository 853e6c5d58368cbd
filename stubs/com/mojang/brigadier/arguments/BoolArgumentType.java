// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class BoolArgumentType {
    public static ArgumentType<Boolean> bool() {
        // Other words give null here, where Brigadier's parse throws.
        return word -> word.matches("true|false") ? Boolean.valueOf(word) : null;
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }
}
