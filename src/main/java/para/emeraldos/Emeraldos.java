/*
 * Mod entry point that wires the parts together. The constructor hooks setup listeners on the mod
 * bus and puts itself and five gameplay handlers on the Forge bus. Common setup registers the
 * network packets, and the command event registers /withdraw, /pay and /eco. A nested client-only
 * subscriber logs when client setup finishes.
 */
package para.emeraldos;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Emeraldos.MODID)
public class Emeraldos {

    public static final String MODID = "emeraldos";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Emeraldos() {

        // The mod bus carries lifecycle events such as setup, while MinecraftForge.EVENT_BUS
        // carries game events; each listener must go on the bus that fires its event.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // ВАЖНО: подписываем класс целиком
        MinecraftForge.EVENT_BUS.register(this);

        // Handlers
        MinecraftForge.EVENT_BUS.register(new DepositHandler());
        MinecraftForge.EVENT_BUS.register(new TaxHandler());
        MinecraftForge.EVENT_BUS.register(new KillRewardHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerCloneHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerSyncHandler());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Emeraldos loaded successfully!");
        // Registering packets during setup means the channel knows both message types before
        // MoneyManager or TaxHandler send them.
        ModMessages.register();
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        WithdrawCommand.register(event.getDispatcher());
        PayCommand.register(event.getDispatcher());
        EcoCommand.register(event.getDispatcher());
    }

    /**
     * value = Dist.CLIENT keeps this class from loading on a dedicated server, where the Minecraft
     * client class it touches does not exist.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Emeraldos Client ready!");
            LOGGER.info("Player: {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
