// Stand-in for Minecraft's AbstractClientPlayer: a player on the client, with its skin.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    /**
     * Every player gets this fixed wide skin here; Minecraft resolves each player's own skin.
     */
    private final PlayerSkin skin = new PlayerSkin(ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png"), PlayerSkin.Model.WIDE);

    protected AbstractClientPlayer(ClientLevel level) {
        super(EntityType.PLAYER, level);
    }

    public PlayerSkin getSkin() {
        return skin;
    }
}
