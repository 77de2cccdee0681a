/*
 * Draws a horn model on top of a humanoid entity when the race of that player, or of a clone's
 * owner, has a horn model registered. The constructor bakes one model and one texture per race
 * into the maps, and only Wrath Oni is filled. render resolves the race, looks both up, copies the
 * parent model's pose into the horns, scales them to the entity and draws them with the entity's
 * light, adding the enchantment glint when the main-hand item has one.
 */
package com.lantenex.tensura_kumodesu.client.renderer.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.lantenex.tensura_kumodesu.entity.model.CustomTensuraModelFormat;
import com.lantenex.tensura_kumodesu.entity.model.WrathOni;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.entity.human.CloneEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class OniHornLayer<T extends LivingEntity, M extends HumanoidModel<T>>
        extends RenderLayer<T, M> {

    /**
     * Filled by the constructor; a race without an entry gets no horns.
     */
    private final Map<ManasRace, CustomTensuraModelFormat<T>> modelMap = new HashMap<>();
    /**
     * Needs an entry for every race in modelMap, since render hands the looked-up value straight
     * to the render type once a model is found.
     */
    private final Map<ManasRace, ResourceLocation> textureMap = new HashMap<>();
    private final Map<ManasRace, float[]> scaleMap = new HashMap<>();

    public OniHornLayer(RenderLayerParent<T, M> parent) {
        super(parent);

        Minecraft mc = Minecraft.getInstance();
        // Bakes the horn model from its registered layer; Wrath Oni is the race that wears it.
        modelMap.put(KumodesuRaces.WRATH_ONI.get(), new WrathOni<>(mc.getEntityModels().bakeLayer(WrathOni.LAYER_LOCATION)));
        textureMap.put(KumodesuRaces.WRATH_ONI.get(), ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/wrath_oni_horns.png"));

    }

    @Override
    public void render(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int light,
                       T entity, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // Only its foil flag is used, and that flag decides whether the horns get the
        // enchanted-item glint.
        ItemStack itemstack = entity.getItemBySlot(EquipmentSlot.MAINHAND);

        // Get race info
        Optional<ManasRace> raceOpt = Optional.empty();
        // Stays null for any entity that is neither a player nor a clone with an owner, and render
        // then draws nothing.
        Player player = null;

        if (entity instanceof Player) {
            raceOpt = RaceAPI.getRaceFrom(entity).getRace().map(ManasRaceInstance::getRace);
            player = (Player) entity;
        } else if (entity instanceof CloneEntity && ((CloneEntity) entity).getOwner() != null) {
            // A clone whose owner is not loaded in this world has no race to show, so it gets no horns.
            raceOpt = RaceAPI.getRaceFrom(((CloneEntity) entity).getOwner()).getRace().map(ManasRaceInstance::getRace);
            player = (Player) ((CloneEntity) entity).getOwner();
        }

        // A player with no race, or a clone whose owner has none, draws no horns.
        if (raceOpt.isEmpty()) return;
        ManasRace race = raceOpt.get();

        CustomTensuraModelFormat<T> model = modelMap.get(race);
        ResourceLocation texture = textureMap.get(race);

        if (model != null && player != null) {
            poseStack.pushPose();
            // Keeps the horns on the head when the entity is resized: at scale 1 the shift is 0,
            // at scale 2 it is 1.5 - 3 = -1.5, at scale 0.5 it is +0.75, applied before the scale
            // so it is in unscaled units.
            poseStack.translate(0,  1.5 - (entity.getScale() * 1.5), 0);
            poseStack.scale(entity.getScale(), entity.getScale(), entity.getScale());

            // Copying the parent model's state first gives the horns the same body-part poses
            // before setupAnim runs.
            this.getParentModel().copyPropertiesTo(model);
            model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, this.getParentModel());
            VertexConsumer vertexConsumer = ItemRenderer.getArmorFoilBuffer(buffer, RenderType.entityCutoutNoCull(texture), itemstack.hasFoil());
            model.renderToBuffer(poseStack,  vertexConsumer,
                    light,  OverlayTexture.NO_OVERLAY,
                    1.0F, 1.0F, 1.0F, 1.0F, player);

            poseStack.popPose();
        }
    }
}
