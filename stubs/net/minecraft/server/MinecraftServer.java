// Stand-in game for Minecraft 1.20.1 with Forge 47: loads the mod as Forge does and plays typed lines.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike the game's server, this class is a line-driven simulator that also acts as the client. It
 * finds the mod by scanning class files beside META-INF/mods.toml. It plays lines such as "name
 * /command", "join name", "hud", "wait days", "name use [sneak]", "name emeralds n", "name kill
 * victim" and "name end".
 */
public class MinecraftServer {

    /**
     * Static and never cleared, so players outlive each game instance. Joining a name again
     * replaces its player.
     */
    public static final Map<String, ServerPlayer> PLAYERS = new LinkedHashMap<>();
    private final Level level = new Level();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Minecraft client;

    public MinecraftServer(String user) throws Exception {
        client = new Minecraft(new User(user));
        Path toml = Path.of(getClass().getResource("/META-INF/mods.toml").toURI());
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(toml));
        modId.find();
        Path root = toml.getParent().getParent();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replaceAll("\\.class$", "").replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name, false, getClass().getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Subscribers limited to the dedicated server are skipped, because this run plays
                // client and integrated server together.
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer game = new MinecraftServer(args.length > 0 ? args[0] : "Dev");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                game.run(line);
            } catch (RuntimeException e) {
                System.out.println("Cannot play '" + line + "': " + e);
            }
        }
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String name = words[0];
        String rest = words.length > 1 ? words[1] : "";
        if (rest.startsWith("/")) {
            ServerPlayer player = name.equals("server") ? null : player(name);
            try {
                dispatcher.execute(rest.substring(1), new CommandSourceStack(name, player, player == null ? 4 : 0));
            } catch (CommandSyntaxException e) {
                System.out.println("[" + name + "] " + e.getMessage());
            }
            return;
        }
        String[] action = rest.split("\\s+");
        switch (name) {
            case "" -> { }
            case "join" -> join(rest);
            case "hud" -> MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(new GuiGraphics()));
            case "wait" -> {
                // Each wait adds days × 24000 to the day time but ticks each player only once. For
                // example, "wait 3" adds 72000 and posts one START and one END per player.
                level.dayTime += Long.parseLong(rest) * 24000L;
                for (ServerPlayer player : List.copyOf(PLAYERS.values())) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                }
            }
            default -> {
                switch (action[0]) {
                    case "use" -> {
                        ServerPlayer player = player(name);
                        player.sneaking = rest.equals("use sneak");
                        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
                    }
                    case "emeralds" -> player(name).m_150109_().m_36054_(new ItemStack(Items.f_42616_, Integer.parseInt(action[1])));
                    case "kill" -> {
                        ServerPlayer victim = player(action[1]);
                        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(PLAYERS.get(name))));
                        respawn(victim, true);
                    }
                    case "end" -> respawn(player(name), false);
                    default -> throw new IllegalArgumentException("unknown line");
                }
            }
        }
    }

    private void join(String name) {
        ServerPlayer player = new ServerPlayer(name, level);
        PLAYERS.put(name, player);
        if (name.equals(client.m_91094_().m_92546_())) {
            client.f_91074_ = new LocalPlayer(name, level);
            client.f_91073_ = level;
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private void respawn(ServerPlayer old, boolean death) {
        ServerPlayer player = new ServerPlayer(old.m_7755_().getString(), level);
        if (!death) Collections.copy(player.m_150109_().f_35974_, old.m_150109_().f_35974_);
        PLAYERS.put(old.m_7755_().getString(), player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, death));
    }

    private ServerPlayer player(String name) {
        ServerPlayer player = PLAYERS.get(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }
}
