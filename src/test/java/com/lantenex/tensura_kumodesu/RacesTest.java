/*
 * Starts NeoForge on the client side, then checks the mod's races on plain players, each in a new
 * ServerLevel. The size tests check that a race's config section sets the width, height, eye
 * height and shadow size attributes, and that the width reaches the hitbox. Other tests cover the
 * double fire damage taken by the taratect line and each race's evolution links and intrinsic
 * skills against the TREE table. The last test covers the spirit, skill and EP evolution
 * requirements. The helpers build a player with a race, turn races or skills into space-joined
 * registry paths, and read one requirement's progress.
 */
package com.lantenex.tensura_kumodesu;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RacesTest {
    /**
     * These paths are space-joined in the same form that paths produces, so a TREE row can end
     * with them.
     */
    private static final String SPIDER = "sticky_steel_thread poison spider_movement";
    /** race | next | previous | default | awakening | intrinsic skills, as the race classes give them to a plain player. */
    private static final List<String> TREE = List.of(
            "small_lesser_taratect|small_taratect lesser_taratect||small_taratect|arch_taratect|" + SPIDER,
            "small_taratect|small_poison_taratect taratect|small_lesser_taratect|great_taratect|arch_taratect|" + SPIDER,
            "taratect|great_taratect|small_taratect|great_taratect|arch_taratect|" + SPIDER,
            "great_taratect|greater_taratect|taratect|greater_taratect|arch_taratect|" + SPIDER,
            "greater_taratect|arch_taratect|zoa_ele great_taratect|arch_taratect|arch_taratect|" + SPIDER,
            "arch_taratect|queen_taratect|small_lesser_taratect|||" + SPIDER,
            "queen_taratect||arch_taratect ede_saine|||divine_ki_release mana_manipulation ultraspeed_regeneration egg_laying deadly_poison",
            "small_poison_taratect|poison_taratect zoa_ele|small_taratect|great_taratect|arch_taratect|" + SPIDER,
            "zoa_ele|great_taratect ede_saine|small_taratect|great_taratect|arch_taratect|self_regeneration deadly_spider_poison",
            "ede_saine|queen_taratect|zoa_ele|||self_regeneration deadly_spider_poison",
            "zana_horowa|arachne|zoa_ele|||infinite_regeneration",
            "arachne||zana_horowa|||divine_ki_release mana_manipulation thought_acceleration sage chant_annulment ultraspeed_regeneration egg_laying",
            "lesser_taratect|lesser_poison_taratect||lesser_poison_taratect|poison_taratect|" + SPIDER,
            "lesser_poison_taratect|poison_taratect||poison_taratect|poison_taratect|deadly_poison",
            "poison_taratect|great_poison_taratect|small_taratect|||deadly_spider_poison",
            "great_poison_taratect||small_taratect|||divine_ki_release ultraspeed_regeneration fatal_spider_poison",
            "orthocadinaht||zoa_ele poison_taratect|||divine_magic_release mana_manipulation thought_acceleration sage chant_annulment",
            "high_ogre|ogre_general ogre_shaman||ogre_general||",
            "ogre_shaman||high_ogre|||mana_manipulation",
            "ogre_general|ogre_king wrath_oni|high_ogre|ogre_king|wrath_oni|thought_acceleration",
            "ogre_king||ogre_general|||thought_acceleration divine_ki_release",
            "wrath_oni||ogre_general|||divine_ki_release taboo");

    @BeforeAll
    static void start() {
        StandInHost.startNeoForge(Dist.CLIENT);
    }

    /**
     * A null supplier leaves the player without a race, which the size and requirement tests use
     * as a starting point.
     */
    private static Player player(Supplier<? extends ManasRace> race) {
        Player player = new Player(new ServerLevel());
        if (race != null) RaceAPI.getRaceFrom(player).setRace(race.get());
        return player;
    }

    /**
     * Anything that is neither a ManasSkill nor a ManasRace fails the cast; an empty list gives an
     * empty string, which becomes an empty column in a TREE row.
     */
    private static String paths(List<?> entries) {
        return entries.stream().map(e -> e instanceof ManasSkill s ? s.getRegistryName() : ((ManasRace) e).getRegistryName())
                .map(id -> id.getPath()).collect(Collectors.joining(" "));
    }

    /**
     * The order here must match the order of the values array in assertSizes.
     */
    private static final List<Holder<Attribute>> SIZES = List.of(TensuraAttributes.WIDTH_MULTIPLIER, TensuraAttributes.HEIGHT_MULTIPLIER,
            KumodesuAttributes.EYE_HEIGHT, KumodesuAttributes.SHADOW_SIZE);

    /**
     * Each attribute is expected at base + section value - 1; for example a base of 1 and a
     * section width of 1.5 give 1.5.
     */
    private static void assertSizes(Player player, double[] base, Supplier<? extends ManasRace> race, TaratectConfig.Size section) {
        // This sets the race on a player that may already have one, so the expected value, built
        // from the raceless base, shows the earlier race's modifier was replaced, not stacked.
        RaceAPI.getRaceFrom(player).setRace(race.get());
        double[] values = {section.getWidth(), section.getHeight(), section.getEyeHeight(), section.getShadowSize()};
        for (int i = 0; i < values.length; i++)
            assertEquals(base[i] + values[i] - 1, player.getAttributeValue(SIZES.get(i)), 1e-6, SIZES.get(i) + " with " + race.get().getRegistryName());
    }

    @Test
    void sizeModifiersAreTheSectionsValueMinusOneAndReplacedOnSwitch() {
        Player player = player(null);
        // The base is read before any race is set, so it holds the attributes without any race
        // modifier.
        double[] base = SIZES.stream().mapToDouble(player::getAttributeValue).toArray();
        TaratectConfig config = ConfigRegistry.getConfig(TaratectConfig.class);
        assertSizes(player, base, KumodesuRaces.TARATECT, config.Taratect);
        assertSizes(player, base, KumodesuRaces.ARACHNE, config.Arachne);
    }

    @Test
    void aRacesWidthReachesTheHitboxOnTheNextTick() {
        OgreConfig ogres = ConfigRegistry.getConfig(OgreConfig.class);
        // Map.of gives no iteration order, so each race gets its own new player and the cases do
        // not depend on one another.
        Map<Supplier<? extends ManasRace>, TaratectConfig.Size> sections = Map.of(KumodesuRaces.TARATECT, ConfigRegistry.getConfig(TaratectConfig.class).Taratect,
                KumodesuRaces.HIGH_OGRE, ogres.HighOgre, KumodesuRaces.OGRE_KING, ogres.OgreKing);
        sections.forEach((race, section) -> {
            Player player = player(race);
            // One tick is needed before the width attribute shows in the bounding box.
            player.tick();
            // 0.6 is the vanilla player width, so a section width of 2 would give a hitbox 1.2
            // wide.
            assertEquals(0.6 * section.getWidth(), player.getBbWidth(), 1e-6, race.get().getRegistryName().toString());
        });
    }

    @Test
    void theTaratectLineTakesDoubleFireDamage() {
        // The expected values assume both players start at 20 health: fire damage of 3 counts as 6
        // for the spider (14), fall damage stays at 3 (11), and the ogre loses only 3 to fire
        // (17).
        Player spider = player(KumodesuRaces.ARACHNE), ogre = player(KumodesuRaces.HIGH_OGRE);
        spider.hurt(spider.damageSources().onFire(), 3);
        assertEquals(14, spider.getHealth());
        spider.hurt(spider.damageSources().fall(), 3);
        assertEquals(11, spider.getHealth());
        ogre.hurt(ogre.damageSources().onFire(), 3);
        assertEquals(17, ogre.getHealth());
    }

    @Test
    void evolutionsAndIntrinsicSkillsMatchTheTree() {
        // The set of first columns must equal the set of the mod's race ids, so every registered
        // race needs a row and every row a registered race.
        assertEquals(TREE.stream().map(row -> "tensura_kumodesu:" + row.split("\\|")[0]).collect(Collectors.toSet()),
                RaceAPI.getRaceRegistry().keySet().stream().filter(id -> id.getNamespace().equals("tensura_kumodesu")).map(Object::toString).collect(Collectors.toSet()));
        for (String row : TREE) {
            // Only the first column is used here; the full row is checked by rebuilding it below.
            String name = row.split("\\|")[0];
            ManasRace race = RaceAPI.getRaceRegistry().get(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", name));
            Player player = player(() -> race);
            // The race's query methods take the race instance held by the player, which setting
            // the race created.
            ManasRaceInstance in = RaceAPI.getRaceFrom(player).getRace().orElseThrow();
            List<ManasSkill> skills = race.getIntrinsicSkills(in, player);
            // The rebuilt row must equal the TREE row character for character, so the order of
            // evolutions and skills matters; a null default or awakening evolution becomes an
            // empty column through Stream.ofNullable.
            assertEquals(row, String.join("|", name, paths(race.getNextEvolutions(in, player)), paths(race.getPreviousEvolutions(in, player)),
                    paths(Stream.ofNullable(race.getDefaultEvolution(in, player)).toList()), paths(Stream.ofNullable(race.getAwakeningEvolution(in, player)).toList()),
                    paths(skills)));
            // Setting the race must also have taught the player each intrinsic skill the race
            // lists.
            for (ManasSkill skill : skills) assertTrue(SkillAPI.getSkillsFrom(player).getSkill(skill).isPresent(), name + " learns " + skill.getRegistryName());
        }
    }

    /**
     * With ep false this takes the first requirement that is not an EP requirement, and with ep
     * true the first EP requirement; orElseThrow fails if none matches, and null is passed as the
     * race instance.
     */
    private static float progress(Supplier<? extends ManasRace> race, Player player, boolean ep) {
        Map<EvolutionRequirement, Float> requirements = ((DefaultRace) race.get()).getEvolutionRequirements(null, player);
        return requirements.keySet().stream().filter(r -> ep == r instanceof EvolutionRequirement.EPRequirement).findFirst().orElseThrow().getProgress(null, player);
    }

    @Test
    void spiritSinAndEpRequirementsFollowThePlayer() {
        // One player is reused for all the checks below, so each spirit level, skill and EP value
        // set stays in place for the later checks.
        Player player = player(null);
        // A greater water spirit alone leaves the first non-EP requirement at 0, and adding a lord
        // wind spirit brings it to 1.
        TensuraStorages.getSpiritFrom(player).setSpiritLevel(Element.WATER, SpiritLevel.GREATER);
        assertEquals(0, progress(KumodesuRaces.ORTHOCADINAHT, player, false));
        TensuraStorages.getSpiritFrom(player).setSpiritLevel(Element.WIND, SpiritLevel.LORD);
        assertEquals(1, progress(KumodesuRaces.ORTHOCADINAHT, player, false));

        // The spirits set above do not meet this race's non-EP requirement, while learning Wrath
        // does.
        assertEquals(0, progress(KumodesuRaces.ZANA_HOROWA, player, false));
        SkillAPI.getSkillsFrom(player).learnSkill(UniqueSkills.WRATH.get());
        assertEquals(1, progress(KumodesuRaces.ZANA_HOROWA, player, false));

        double ep = ConfigRegistry.getConfig(TaratectConfig.class).Taratect.epRequirement;
        // Progress is EP over the required EP, capped at 1: shares 0, 0.5 and 2 give 0, 0.5 and
        // min(1, 2) = 1.
        for (double share : new double[]{0, 0.5, 2}) {
            TensuraStorages.getExistenceFrom(player).setEP(ep * share);
            assertEquals(Math.min(1, share), progress(KumodesuRaces.TARATECT, player, true), 1e-6);
        }
    }
}
