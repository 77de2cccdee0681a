/*
 * Each test builds players and clones through raced, which adds the entity to the shared LEVEL
 * before setting its race. It then checks a value the plain classes would give differently: eye
 * height, shadow radius, the poses and visibility of model parts, and the race the reincarnation
 * screen shows. The entities stay in LEVEL across tests. Clones take their owner through tame, and
 * their part visibility follows the owner's race.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.*;

import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.mojang.blaze3d.vertex.PoseStack;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.tensura.client.screen.ReincarnationScreen;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's mixins as the Mixin library applied them to the stand-in classes, after a NeoForge client start. */
class MixinsTest {
    /**
     * Created when the class loads, before start() runs, and shared by every test.
     */
    private static final ClientLevel LEVEL = new ClientLevel();

    @BeforeAll
    static void start() {
        StandInHost.startNeoForge(Dist.CLIENT);
    }

    private static <E extends LivingEntity> E raced(E entity, Supplier<ManasRace> race) {
        LEVEL.addFreshEntity(entity);
        // A null supplier leaves the entity with no race.
        if (race != null) RaceAPI.getRaceFrom(entity).setRace(race.get());
        return entity;
    }

    private static LocalPlayer player(Supplier<ManasRace> race) {
        return raced(new LocalPlayer(LEVEL), race);
    }

    private static CloneEntity cloneOf(LocalPlayer owner) {
        CloneEntity clone = HumanEntityTypes.CLONE.get().create(LEVEL);
        clone.tame(owner);
        return clone;
    }

    private static EntityRenderDispatcher dispatcher() {
        return Minecraft.getInstance().getEntityRenderDispatcher();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void render(Entity entity, MultiBufferSource buffer) {
        ((EntityRenderer) dispatcher().getRenderer(entity)).render(entity, 0, 1, new PoseStack(), buffer, 0xF000F0);
    }

    /** The pose each part of the player's own model is drawn at. */
    private static List<Matrix4f> modelDraws(LocalPlayer player) {
        MultiBufferSource.Recorder buffer = new MultiBufferSource.Recorder();
        render(player, buffer);
        // Keeps only draws with the skin's entityCutoutNoCull render type, which are the player
        // model's own parts, not its layers.
        return buffer.drawsOf(RenderType.entityCutoutNoCull(player.getSkin().texture())).stream().map(MultiBufferSource.Draw::pose).toList();
    }

    @Test
    void eyeHeightIsScaledByEyeHeightForPlayersOnly() {
        // TARATECT's own section is 1 (unchanged), which passes unmixed too: the next stage of the line shows the scaling.
        LocalPlayer player = player(KumodesuRaces.GREAT_TARATECT);
        // The clone gets the same race, to show the scaling applies to players only.
        CloneEntity mob = raced(cloneOf(player), KumodesuRaces.GREAT_TARATECT);
        double eye = player.getAttributeValue(KumodesuAttributes.EYE_HEIGHT);
        // The check would show nothing if GREAT_TARATECT's eye height were 1.
        assertNotEquals(1.0, eye);
        player.refreshDimensions();
        mob.refreshDimensions();
        // Player eye height = box height × 0.85 × the EYE_HEIGHT attribute. The mob keeps the
        // plain 0.85 ratio.
        assertEquals(player.getBbHeight() * 0.85F * eye, player.getEyeHeight(), 1e-5);
        assertEquals(mob.getBbHeight() * 0.85F, mob.getEyeHeight(), 1e-6);
    }

    @Test
    void shadowIsShadowSizeTimesScaleForPlayersOnly() {
        LocalPlayer player = player(KumodesuRaces.ARACHNE);
        CloneEntity mob = raced(cloneOf(player), KumodesuRaces.ARACHNE);
        player.getAttribute(Attributes.SCALE).setBaseValue(2.0);
        mob.getAttribute(Attributes.SCALE).setBaseValue(2.0);
        // The player's radius is the SHADOW_SIZE attribute times the scale of 2.
        assertEquals(player.getAttributeValue(KumodesuAttributes.SHADOW_SIZE) * 2.0, dispatcher().getShadowRadius(player), 1e-6);
        assertEquals(0.5F, dispatcher().getShadowRadius(mob)); // PlayerLikeRenderer's own radius
    }

    @Test
    void arachnePlayersModelIsTranslatedByMinus070() {
        List<Matrix4f> plain = modelDraws(player(null)), arachne = modelDraws(player(KumodesuRaces.ARACHNE));
        assertFalse(plain.isEmpty());
        assertEquals(plain.size(), arachne.size());
        for (int i = 0; i < plain.size(); i++)
            assertTrue(new Matrix4f(plain.get(i)).translate(0, -0.70F, 0).equals(arachne.get(i), 1e-5F), arachne.get(i).toString());
        // TARATECT leaves the player model's poses untouched, so the shift applies to ARACHNE
        // only.
        assertEquals(plain, modelDraws(player(KumodesuRaces.TARATECT)));
    }

    @Test
    void cloneHidesPartsByItsOwnersRace() {
        CloneEntity arachne = cloneOf(player(KumodesuRaces.ARACHNE));
        // The renderer holds one model, and each render resets its part visibility, so each set of
        // checks must come right after its render.
        PlayerModel<?> model = (PlayerModel<?>) ((LivingEntityRenderer<?, ?>) dispatcher().getRenderer(arachne)).getModel();
        List<ModelPart> legs = List.of(model.leftLeg, model.rightLeg, model.leftPants, model.rightPants);
        List<ModelPart> all = List.of(model.head, model.hat, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg,
                model.leftSleeve, model.rightSleeve, model.leftPants, model.rightPants, model.jacket);

        render(arachne, new MultiBufferSource.Recorder());
        // For an ARACHNE owner, only the legs and pants are hidden.
        all.forEach(part -> assertEquals(!legs.contains(part), part.visible));
        render(cloneOf(player(KumodesuRaces.SMALL_LESSER_TARATECT)), new MultiBufferSource.Recorder());
        // For a SMALL_LESSER_TARATECT owner, every part is hidden.
        all.forEach(part -> assertFalse(part.visible));
        render(cloneOf(player(KumodesuRaces.HIGH_OGRE)), new MultiBufferSource.Recorder());
        // For a HIGH_OGRE owner, every part is shown again, which also proves the previous
        // render's hiding was undone.
        all.forEach(part -> assertTrue(part.visible));
    }

    @Test
    void reincarnationScreenPreviewsTheSelectedRace() {
        LocalPlayer player = player(KumodesuRaces.TARATECT);
        LocalPlayer other = player(KumodesuRaces.TARATECT);
        ReincarnationScreen screen = new ReincarnationScreen();
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().setScreen(screen);
        try {
            // The preview changes what RaceAPI returns for the local player only.
            screen.setSelectedRace(KumodesuRaces.ARACHNE.get());
            assertEquals(KumodesuRaces.ARACHNE.get(), RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace());
            assertEquals(KumodesuRaces.TARATECT.get(), RaceAPI.getRaceFrom(other).getRace().orElseThrow().getRace());
            // The stored RaceStorage still holds TARATECT, so the preview never writes the
            // player's storage.
            assertEquals(KumodesuRaces.TARATECT.get(), player.manasCore$getStorage(RaceStorage.getKey()).getRace().orElseThrow().getRace());
            screen.setSelectedRace(null);
            // A null selection goes back to the stored race.
            assertEquals(KumodesuRaces.TARATECT.get(), RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace());
            // Selects ARACHNE again, so closing the screen in finally must undo the preview.
            screen.setSelectedRace(KumodesuRaces.ARACHNE.get());
        } finally {
            // Restores the global screen and player even when an assertion fails, so later tests
            // start clean.
            Minecraft.getInstance().setScreen(null);
            Minecraft.getInstance().player = null;
        }
        // Closing the screen ends the preview, and the stored TARATECT shows again.
        assertEquals(KumodesuRaces.TARATECT.get(), RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace());
    }
}
