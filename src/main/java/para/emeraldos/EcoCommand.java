/*
 * Registers /eco give <target> <amount>, which credits a player through MoneyManager.add and
 * reports the amount to the command source. The requires check sits on the root node, so it
 * applies to every branch below it.
 */
package para.emeraldos;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class EcoCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.m_82127_("eco")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("give")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0))
                                                .executes(ctx -> {

                                                    ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                                    double amount = DoubleArgumentType.getDouble(ctx, "amount");

                                                    // add also sends the new balance to the target's
                                                    // client, so their HUD updates with no further work.
                                                    MoneyManager.add(target, amount);

                                                    ctx.getSource().m_288197_(
                                                            () -> Component.m_237113_("Gave " + amount + "$ to " + target.m_7755_().getString()),
                                                            true
                                                    );

                                                    // Returning 1 reports one successful execution to
                                                    // Brigadier.
                                                    return 1;
                                                })
                                        )
                                )
                        )
        );
    }
}
