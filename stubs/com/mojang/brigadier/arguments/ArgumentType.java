// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    // Reads a word of the command line; null where the word doesn't fit.
    T parse(String word);
}
