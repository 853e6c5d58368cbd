// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    // Null where the word doesn't fit.
    T parse(String word);
}
