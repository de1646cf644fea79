/*
 * Registers /withdraw <amount>, which turns balance back into items: the whole-number part of the
 * amount is debited through MoneyManager, and the same number of Items.f_42616_ is given to the
 * player.
 */
package para.emeraldos;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class WithdrawCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.m_82127_("withdraw")
                        .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(1))
                                .executes(ctx -> {

                                    ServerPlayer player = ctx.getSource().m_81375_();
                                    // Flooring makes the debit match the item count: 12.7 debits
                                    // 12, gives 12 items and prints "-12.0$". doubleArg(1) keeps
                                    // the result at 1 or more.
                                    double amount = Math.floor(DoubleArgumentType.getDouble(ctx, "amount"));

                                    // Items are created only after remove succeeds, so a refused
                                    // withdrawal gives nothing.
                                    if (!MoneyManager.remove(player, amount)) {
                                        player.m_213846_(Component.m_237113_("Not enough money"));
                                        return 0;
                                    }

                                    player.m_150109_().m_150079_(
                                            new ItemStack(Items.f_42616_, (int) amount)
                                    );

                                    player.m_213846_(
                                            Component.m_237113_("-" + amount + "$")
                                    );

                                    return 1;
                                })
                        )
        );
    }
}
