// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record DoubleArgumentType(double minimum) implements ArgumentType<Double> {

    public static DoubleArgumentType doubleArg(double minimum) {
        return new DoubleArgumentType(minimum);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return context.getArgument(name, Double.class);
    }

    public Double parse(String word) throws CommandSyntaxException {
        if (!word.matches("-?\\d*\\.?\\d+")) throw new CommandSyntaxException("Expected a number, found " + word);
        double value = Double.parseDouble(word);
        // Brigadier's message here begins "Double", not "Number".
        if (value < minimum) throw new CommandSyntaxException("Number must not be less than " + minimum + ", found " + word);
        return value;
    }
}
