/*
 * Draws a taratect entity at a player whose race maps to one, by keeping a client-side dummy
 * entity per player and handing it to that entity type's own renderer. getRaceMap builds the
 * race-to-entity-type table once and shares it across instances. render checks the client level,
 * resolves the race, fetches or creates the dummy for the player's UUID, copies position, tick
 * count, head rotation and limb state onto it, then turns and lowers the pose stack before
 * drawing.
 */
package com.lantenex.tensura_kumodesu.client.renderer.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

// Renders a race-specific taratect entity in place of the player model.
@SuppressWarnings({"unchecked", "removal"})
public class TaratectLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    // Safe extract: return T (may be null) but never throw
    @SuppressWarnings("unchecked")
    private static <T> T safeGet(Object supplier) {
        try {
            // Anything that is not a RegistrySupplier, including null, is returned as is; for a
            // supplier, any exception thrown while resolving becomes null instead of reaching the
            // caller.
            if (!(supplier instanceof RegistrySupplier<?> rs)) return (T) supplier; // if supplier already direct
            return (T) rs.get();
        } catch (Exception ignored) {
            return null;
        }
    }

    // Safe register: only map when both race and entity are non-null
    private static void register(Map<ManasRace, EntityType<? extends Entity>> map, Object raceSupplier, Object entitySupplier) {
        ManasRace race = safeGet(raceSupplier);
        EntityType<? extends Entity> entity = safeGet(entitySupplier);

        // A pair that fails to resolve is skipped, so that race simply gets no dummy.
        if (race != null && entity != null) {
            map.put(race, entity);
        }
    }

    private static boolean initialized = false;
    private static Map<ManasRace, EntityType<? extends Entity>> raceToEntityMap;

    private static Map<ManasRace, EntityType<? extends Entity>> getRaceMap() {
        // The table is built on the first render call and then kept; a race or entity that did not
        // resolve at that moment stays absent afterwards.
        if (initialized) return raceToEntityMap;

        Map<ManasRace, EntityType<? extends Entity>> map = new HashMap<>();
        register(map, KumodesuRaces.SMALL_LESSER_TARATECT, KumodesuEntities.SMALL_LESSER_TARATECT);
        register(map, KumodesuRaces.ORTHOCADINAHT, KumodesuEntities.ORTHOCADINAHT);
        register(map, KumodesuRaces.SMALL_TARATECT, KumodesuEntities.SMALL_TARATECT);
        register(map, KumodesuRaces.TARATECT, KumodesuEntities.TARATECT);
        register(map, KumodesuRaces.GREAT_TARATECT, KumodesuEntities.GREAT_TARATECT);
        register(map, KumodesuRaces.GREATER_TARATECT, KumodesuEntities.GREATER_TARATECT);
        register(map, KumodesuRaces.ARCH_TARATECT, KumodesuEntities.ARCH_TARATECT);
        register(map, KumodesuRaces.QUEEN_TARATECT, KumodesuEntities.QUEEN_TARATECT);
        register(map, KumodesuRaces.SMALL_POISON_TARATECT, KumodesuEntities.SMALL_POISON_TARATECT);
        register(map, KumodesuRaces.ZOA_ELE, KumodesuEntities.ZOA_ELE);
        register(map, KumodesuRaces.EDE_SAINE, KumodesuEntities.EDE_SAINE);
        register(map, KumodesuRaces.ZANA_HOROWA, KumodesuEntities.ZANA_HOROWA);
        register(map, KumodesuRaces.ARACHNE, KumodesuEntities.ARACHNE);

        register(map, KumodesuRaces.LESSER_TARATECT,             KumodesuEntities.LESSER_TARATECT);
        register(map, KumodesuRaces.LESSER_POISON_TARATECT,      KumodesuEntities.LESSER_POISON_TARATECT);
        register(map, KumodesuRaces.POISON_TARATECT,             KumodesuEntities.POISON_TARATECT);
        register(map, KumodesuRaces.GREAT_POISON_TARATECT,       KumodesuEntities.GREAT_POISON_TARATECT);

        raceToEntityMap = map;
        initialized = true;
        return raceToEntityMap;
    }

    // One dummy entity per player UUID, kept while the client stays in the same level.
    private final Map<UUID, Entity> entityCache = new HashMap<>();
    // The level the cached dummies were made in; on a world or dimension change they are dropped.
    private Level cacheLevel;

    public TaratectLayer(EntityRendererProvider.Context context) {
        super(null);
    }


    @Override
    public void render(
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            AbstractClientPlayer player,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;
        // Compared by identity: a new world or dimension gives a new level object, so dummies made
        // for the old one are never reused.
        if (mc.level != cacheLevel) {
            entityCache.clear();
            cacheLevel = mc.level;
        }

        Optional<ManasRace> raceOpt = RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace);

        if (raceOpt.isEmpty()) return;
        ManasRace race = raceOpt.get();

        EntityType<? extends Entity> entityType = getRaceMap().get(race);
        if (entityType == null) return;

        // Reuse or create cached dummy entity
        UUID id = player.getUUID();
        Entity taratectEntity = entityCache.get(id);

        // A cached dummy whose type differs from the race's current type is replaced, e.g. after
        // the player's race changes from SMALL_TARATECT to TARATECT.
        if (taratectEntity == null || taratectEntity.getType() != entityType) {
            try {
                // If creation returns null or throws, nothing is cached, so the next frame tries
                // again.
                taratectEntity = entityType.create(player.level());
                if (taratectEntity == null) return;
                entityCache.put(id, taratectEntity);
            } catch (Exception ignored) {
                return;
            }
        }

        // Sync animation state
        taratectEntity.setPos(player.getX(), player.getY(), player.getZ());
        // Copying tickCount keeps tick-driven animation on the dummy in step with the player's
        // age.
        taratectEntity.tickCount = player.tickCount;

// Prevent automatic animation updates from internal entity physics
        taratectEntity.setDeltaMovement(0, 0, 0);
        taratectEntity.setOnGround(true);

// Calculate relative head rotation for the dummy
        float headYaw = Mth.lerp(partialTicks, player.yHeadRotO, player.yHeadRot);
        float bodyYaw = Mth.lerp(partialTicks, player.yBodyRotO, player.yBodyRot);
        // The head-minus-body difference below is wrapped into -180 to 180, so head 350 and body
        // 10 give -20 rather than 340.
        float playerPitch = Mth.lerp(partialTicks, player.xRotO, player.getXRot());

// Determine relative yaw (head vs body)
        float relativeHeadYaw = Mth.wrapDegrees(headYaw - bodyYaw);

// If the dummy is one of our custom animating entities
        if (taratectEntity instanceof SmallLesserTaratectEntity smallLesser) {
            // Only this entity class receives head rotation, limb swing and movement state; other
            // types get just position, tick count, zero motion and the ground flag.
            smallLesser.setCustomHeadRotation(relativeHeadYaw, playerPitch);
            smallLesser.setLimbSwing(limbSwing);
            smallLesser.setLimbSwingAmount(limbSwingAmount);

            // Sync animation states based on player state
            boolean moving = player.walkAnimation.speed() > 0.01F;
            boolean crouching = player.isCrouching();
            smallLesser.setPlayerState(moving, crouching);
            smallLesser.setOwner(player);
        }

// Render the dummy entity
        poseStack.pushPose();
        // The layer runs in the player model's upside-down space; turning 180 degrees about X
        // makes +Y point up again, so the negative translate below lowers the dummy from the model
        // origin toward the feet.
        poseStack.mulPose(Axis.XP.rotationDegrees(180));
        // Arachne sits 0.7 lower: standing it moves by -2.2, crouching by -2.08, while every other
        // race uses -1.50 or -1.38.
        float bonus = race == safeGet(KumodesuRaces.ARACHNE) ? 0.7f : 0f;
// Lower the offset while the player crouches
        if (player.getPose() == Pose.CROUCHING) {
            poseStack.translate(0, -1.38D - bonus, 0);
        } else {
            poseStack.translate(0, -1.50D - bonus, 0);
        }

        // The renderer comes from the dummy's entity type, so the bindings in
        // KumodesuEntityRenderer decide what is drawn; yaw 0 is passed because the pose stack
        // already carries the player's body rotation.
        EntityRenderer<? super Entity> renderer = mc.getEntityRenderDispatcher().getRenderer(taratectEntity);
        if (!player.hasEffect(MobEffects.INVISIBILITY)) {
            renderer.render(taratectEntity, 0, partialTicks, poseStack, buffer, packedLight);
        }
        poseStack.popPose();

    }
}
