package net.taldarel.floral_tonics_and_tinctures;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

/** The game around a test: the mod loaded by the stand-in FML, an integrated server with one level and a player in it. */
public final class TestGame {
    public static final EntityType<Mob> MOB = new EntityType<>(Mob::new, 0.6F, 1.95F);
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;

    private TestGame() {
        server = new MinecraftServer();
        level = server.m_129783_();
        player = new ServerPlayer(server, level);
        level.m_7967_(player);
    }

    /** Loads the mod on a client (common and client setup) with gameDir as the game folder, then starts a server. */
    public static TestGame start(Path gameDir) {
        ModLoader.load(Dist.CLIENT, gameDir);
        return new TestGame();
    }

    /** The client joins this server: its connection, level and local player. */
    public Minecraft joinClient() {
        Minecraft minecraft = Minecraft.m_91087_();
        ClientPacketListener connection = new ClientPacketListener(server.m_129894_(), player);
        ClientLevel clientLevel = new ClientLevel(connection);
        minecraft.joinWorld(connection, clientLevel, new LocalPlayer(minecraft, clientLevel));
        return minecraft;
    }

    public <T extends Mob> T spawn(EntityType<T> type, double x, double y, double z) {
        T mob = type.m_20615_(level);
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }

    /** The stacks of the item entities lying in the level, which are removed. */
    public List<ItemStack> takeDrops() {
        return level.m_8583_().stream().filter(e -> e instanceof ItemEntity).map(e -> {
            e.m_146870_();
            return ((ItemEntity) e).m_32055_();
        }).toList();
    }

    public static ItemStack tonic(Potion potion) { return PotionUtils.m_43549_(new ItemStack(ModItems.TONIC.get()), potion); }
}
