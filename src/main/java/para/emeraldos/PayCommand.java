/*
 * Registers /pay <target> <amount>, which moves money from the command's player to another player
 * through MoneyManager and messages both of them. Each failure case messages the sender and
 * returns 0 without changing either balance.
 */
package para.emeraldos;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PayCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.m_82127_("pay")
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(1))
                                        .executes(ctx -> {

                                            ServerPlayer sender = ctx.getSource().m_81375_();
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                            double amount = DoubleArgumentType.getDouble(ctx, "amount");

                                            // This is a reference comparison; one player entity is
                                            // one object, so paying oneself is caught here before
                                            // any balance changes.
                                            if (sender == target) {
                                                sender.m_213846_(Component.m_237113_("You can't pay yourself"));
                                                return 0;
                                            }

                                            // The sender is debited first, so the target is
                                            // credited only after remove succeeds; a sender
                                            // holding 40 who pays 50 stops here.
                                            if (!MoneyManager.remove(sender, amount)) {
                                                sender.m_213846_(Component.m_237113_("Not enough money"));
                                                return 0;
                                            }

                                            MoneyManager.add(target, amount);

                                            sender.m_213846_(
                                                    Component.m_237113_("-" + amount + "$ → " + target.m_7755_().getString())
                                            );

                                            target.m_213846_(
                                                    Component.m_237113_("+" + amount + "$ from " + sender.m_7755_().getString())
                                            );

                                            return 1;
                                        })
                                )
                        )
        );
    }
}
