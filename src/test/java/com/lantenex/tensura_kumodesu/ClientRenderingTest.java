/*
 * Starts a NeoForge client once, then renders players and mod entities into a
 * MultiBufferSource.Recorder and checks the recorded draws by texture path, pose matrix and count.
 * All tests share the static mc, level and layerPose. Entities added to level, and the mc.player
 * one test sets, stay in place for the tests that run after it. The render helper drops the
 * player's own skin draws, so only what the mod adds on top is left. A separate helper, textures,
 * keeps every draw an entity makes. Climbing is checked by setting a velocity, running one client
 * tick and reading the velocity and fall distance back.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.*;

import com.lantenex.tensura_kumodesu.entity.taratect.TaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;
import com.mojang.blaze3d.vertex.PoseStack;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientRenderingTest {
    static Minecraft mc;
    static ClientLevel level;
    /**
     * Copy of the pose matrix the player's render layers receive. It stays null until render adds
     * the capturing layer, and after that it holds the pose from the latest render that reached
     * the layers.
     */
    static Matrix4f layerPose;

    @BeforeAll
    static void start() {
        // Must run before anything else here, because it fills the registries and the Minecraft
        // instance read on the next line.
        StandInHost.startNeoForge(Dist.CLIENT);
        mc = Minecraft.getInstance();
        // One ClientLevel for every test, also set as mc.level.
        mc.level = level = new ClientLevel();
    }

    static String texture(MultiBufferSource.Draw draw) {
        // The texture path without its namespace, for example "textures/entity/taratect.png".
        return draw.renderType().texture().getPath();
    }

    /** Renders the player through its PlayerRenderer; returns the draws other than its own skin. */
    static List<MultiBufferSource.Draw> render(AbstractClientPlayer player) {
        PlayerRenderer renderer = (PlayerRenderer) mc.getEntityRenderDispatcher().getRenderer(player);
        // The layer is added only while layerPose is null, so later calls do not stack extra
        // layers on the renderer. Once added, it stays and updates layerPose on every render that
        // runs the layers.
        if (layerPose == null) renderer.addLayer(new RenderLayer<>(null) {  // reads the pose the layers get
            @Override
            public void render(PoseStack pose, MultiBufferSource b, int l, AbstractClientPlayer e, float a, float c, float p, float g, float y, float x) {
                // Copied because the PoseStack's top matrix is a live object that the renderer
                // keeps changing after the layer returns.
                layerPose = new Matrix4f(pose.last().pose());
            }
        });
        MultiBufferSource.Recorder buffer = new MultiBufferSource.Recorder();
        renderer.render(player, 0, 1, new PoseStack(), buffer, 0xF000F0);
        // Drops the draws that use the player's own skin texture, leaving only what is drawn for
        // the race, such as a taratect body or horns.
        return buffer.draws.stream().filter(d -> !d.renderType().texture().equals(player.getSkin().texture())).toList();
    }

    static LocalPlayer player(ManasRace race) {
        LocalPlayer player = new LocalPlayer(level);
        player.setPos(10, 64, -5);
        // A null race leaves the player with no race, which is the plain-player case.
        if (race != null) RaceAPI.getRaceFrom(player).setRace(race);
        return player;
    }

    @Test
    void everyTaratectTypeHasItsRendererWithItsModel() {
        List<EntityType<?>> types = BuiltInRegistries.ENTITY_TYPE.keySet().stream()
                .filter(id -> id.getNamespace().equals("tensura_kumodesu")).<EntityType<?>>map(BuiltInRegistries.ENTITY_TYPE::get).toList();
        // The mod's namespace must hold exactly 17 entity types. DedicatedServerStartTest asserts
        // the same count for default attributes.
        assertEquals(17, types.size());
        for (EntityType<?> type : types) {
            // Derives the expected names from the entity class. For example, TaratectEntity
            // becomes "Taratect", so the test expects TaratectRenderer and TaratectModel.
            String name = type.create(level).getClass().getSimpleName().replace("Entity", "");
            // assertInstanceOf returns the cast renderer, and the name in the message identifies
            // which type failed.
            GeoEntityRenderer<?> renderer = assertInstanceOf(GeoEntityRenderer.class, StandInHost.renderers().get(type), name);
            assertEquals(name + "Renderer", renderer.getClass().getSimpleName());
            assertEquals(name + "Model", renderer.getGeoModel().getClass().getSimpleName());
        }
    }

    @Test
    void taratectPlayerIsDrawnAsItsTaratectLoweredInTheLayerSpace() {
        // The renderer registered for TARATECT, read afterwards to see which dummy entity it drew
        // last and how many times it has drawn.
        GeoEntityRenderer<?> taratect = (GeoEntityRenderer<?>) StandInHost.renderers().get(KumodesuEntities.TARATECT.get());
        LocalPlayer player = player(KumodesuRaces.TARATECT.get());
        List<MultiBufferSource.Draw> draws = render(player);
        assertEquals(List.of("textures/entity/taratect.png"), draws.stream().map(ClientRenderingTest::texture).toList());
        // The player's body is drawn through a TaratectEntity dummy, placed at the player's
        // position.
        Entity dummy = assertInstanceOf(TaratectEntity.class, taratect.getLastDrawn());
        assertEquals(player.position(), dummy.position());
        // The layers draw in the model space (y down, origin 1.501 above the feet): flipped back upright about X,
        // then 1.50 down that space's y, the dummy stands upright on the player's feet.
        Matrix4f pose = draws.get(0).pose();
        assertTrue(new Matrix4f(layerPose).rotateX((float) Math.PI).translate(0, -1.50F, 0).equals(pose, 1e-5F));
        assertEquals(0, pose.transformPosition(new Vector3f()).y, 0.01);
        assertTrue(pose.transformDirection(new Vector3f(0, 1, 0)).equals(new Vector3f(0, 1, 0), 1e-5F));

        player.setPose(Pose.CROUCHING);
        pose = render(player).get(0).pose();
        // Crouching lowers the shift from 1.50 to 1.38.
        assertTrue(new Matrix4f(layerPose).rotateX((float) Math.PI).translate(0, -1.38F, 0).equals(pose, 1e-5F));

        LocalPlayer arachne = player(KumodesuRaces.ARACHNE.get());
        pose = render(arachne).get(0).pose();
        // An arachne player gets a shift of 2.20 instead of 1.50.
        assertTrue(new Matrix4f(layerPose).rotateX((float) Math.PI).translate(0, -2.20F, 0).equals(pose, 1e-5F));

        player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 100));
        int drawn = taratect.getDrawCount();
        assertEquals(List.of(), render(player));
        // An unchanged draw count shows the taratect renderer was never called at all, not just
        // called and left empty.
        assertEquals(drawn, taratect.getDrawCount());
        // A player with no race draws nothing beyond its skin.
        assertEquals(List.of(), render(player(null)));
    }

    /** The textures the entity draws with, through its renderer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> textures(Entity entity) {
        MultiBufferSource.Recorder buffer = new MultiBufferSource.Recorder();
        ((EntityRenderer) mc.getEntityRenderDispatcher().getRenderer(entity)).render(entity, 0, 1, new PoseStack(), buffer, 0xF000F0);
        return buffer.draws.stream().map(ClientRenderingTest::texture).toList();
    }

    /** The textures a clone of the player draws with, through the clone's renderer. */
    static List<String> cloneTextures(LocalPlayer owner) {
        CloneEntity clone = HumanEntityTypes.CLONE.get().create(level);
        if (owner != null) {
            // The owner is put in the level before tame, so the clone's renderer can find it and
            // its race. With a null owner the clone stays untamed.
            level.addFreshEntity(owner);
            clone.tame(owner);
        }
        return textures(clone);
    }

    @Test
    void wrathOniPlayerAndItsCloneWearTheWrathOniHorns() {
        List<MultiBufferSource.Draw> draws = render(player(KumodesuRaces.WRATH_ONI.get()));
        // WrathOni's two horns, with its texture
        List<String> horns = List.of("textures/entity/wrath_oni_horns.png", "textures/entity/wrath_oni_horns.png");
        assertEquals(horns, draws.stream().map(ClientRenderingTest::texture).toList());
        // The clone draws twelve times with the default wide skin, and for a WrathOni owner the
        // two horn draws come after those.
        List<String> clone = Collections.nCopies(12, "textures/entity/player/wide/steve.png");
        assertEquals(Stream.concat(clone.stream(), horns.stream()).toList(), cloneTextures(player(KumodesuRaces.WRATH_ONI.get())));
        // An OGRE_KING owner adds no horns, so the horns belong to WrathOni and not to the whole
        // ogre line.
        assertEquals(clone, cloneTextures(player(KumodesuRaces.OGRE_KING.get())));
        assertEquals(clone, cloneTextures(null));  // an owner not loaded here: no race, no horns
    }

    @Test
    void localPlayersTaratectGetsTheKumoTextureAndAClampedHead() {
        GeoEntityRenderer<?> taratect = (GeoEntityRenderer<?>) StandInHost.renderers().get(KumodesuEntities.TARATECT.get());
        GeoBone head = new GeoBone("HEAD");
        // Registering a HEAD bone gives the renderer a bone to rotate, so the test can read the
        // angles it sets.
        taratect.getGeoModel().getAnimationProcessor().registerBone(head);
        LocalPlayer player = player(KumodesuRaces.TARATECT.get());
        // Being mc.player is what selects the taratect_kumo texture checked below.
        mc.player = player;
        player.yHeadRot = player.yHeadRotO = 90;
        player.yBodyRot = player.yBodyRotO = 0;
        player.setXRot(50);
        player.xRotO = 50;
        assertEquals(List.of("textures/entity/taratect_kumo.png"), render(player).stream().map(ClientRenderingTest::texture).toList());
        assertEquals(Math.toRadians(-60), head.getRotY(), 1e-5);
        // Worked values: head yaw 90 against body yaw 0 is a 90° turn, which comes back as -60°.
        // Pitch 50 comes back as -45°. Both are limited and negated.
        assertEquals(Math.toRadians(-45), head.getRotX(), 1e-5);

        level.addFreshEntity(player);  // a small taratect that no player owns draws the plain texture
        // A SMALL_TARATECT entity still draws taratect_small here, even with the local player now
        // in the level.
        assertEquals(List.of("textures/entity/taratect_small.png"), textures(KumodesuEntities.SMALL_TARATECT.get().create(level)));
    }

    @Test
    void spiderMovementClimbsWalls() {
        level.setBlock(new BlockPos(1, 64, 0), Blocks.STONE.defaultBlockState(), 3);
        // Two stacked stone blocks at x = 1 form a wall two blocks high beside the player.
        level.setBlock(new BlockPos(1, 65, 0), Blocks.STONE.defaultBlockState(), 3);
        LocalPlayer player = new LocalPlayer(level);
        mc.player = player;
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        skills.learnSkill(KumoIntrinsicSkills.SPIDERMOVEMENT.get());
        skills.setToggled(KumoIntrinsicSkills.SPIDERMOVEMENT.get(), true);

        player.setPos(0.695, 64, 0.5);  // 0.005 from the wall at x = 1
        // Moving down at -0.3 against the wall becomes a climb at 0.2, and the fall distance is
        // reset to 0.
        assertClimb(player, -0.3, 0.2, 0);
        player.setPose(Pose.CROUCHING);
        // While crouching, an upward 0.3 becomes 0, so the player holds its place on the wall.
        assertClimb(player, 0.3, 0, 0);
        player.setPose(Pose.STANDING);

        player.setPos(5.5, 64, 5.5);  // away from walls
        // Away from any wall the fall goes on unchanged: y stays -0.3 and the fall distance stays
        // 3.
        assertClimb(player, -0.3, -0.3, 3);
        player.setPos(0.695, 64, 0.5);
        skills.setToggled(KumoIntrinsicSkills.SPIDERMOVEMENT.get(), false);
        assertClimb(player, -0.3, -0.3, 3);
    }

    static void assertClimb(LocalPlayer player, double yBefore, double yAfter, float fallAfter) {
        // The 0.1 along x pushes the player toward the wall at x = 1.
        player.setDeltaMovement(0.1, yBefore, 0);
        // The fall distance is preset to 3, so the check can see whether the tick reset it.
        player.fallDistance = 3;
        StandInHost.clientTick();
        assertEquals(yAfter, player.getDeltaMovement().y, 1e-9);
        assertEquals(fallAfter, player.fallDistance);
    }
}
