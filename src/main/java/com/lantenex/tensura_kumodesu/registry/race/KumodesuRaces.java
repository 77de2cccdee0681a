/*
 * Declares twenty-two races, each as a static field that registers a race constructor under the
 * tensura_kumodesu namespace in the shared RaceRegistry.RACES register. The registrations run when
 * the class is first loaded, in field order, and init exists only to trigger that load. Each field
 * is a RegistrySupplier, so other code holds a handle that is looked up on demand rather than a
 * race object created here.
 */
package com.lantenex.tensura_kumodesu.registry.race;

import com.lantenex.tensura_kumodesu.races.monster.ArchTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.GreatTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.GreaterTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.QueenTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.SmallTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.TaratectRace;
import com.lantenex.tensura_kumodesu.races.ogre.HighOgreRace;
import com.lantenex.tensura_kumodesu.races.ogre.OgreGeneralRace;
import com.lantenex.tensura_kumodesu.races.ogre.OgreKingRace;
import com.lantenex.tensura_kumodesu.races.ogre.OgreShamanRace;
import com.lantenex.tensura_kumodesu.races.ogre.WrathOniRace;
import com.lantenex.tensura_kumodesu.races.other.OrthocadinahtRace;
import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.GreatPoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.LesserPoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.LesserTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.PoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.spec.ArachneRace;
import com.lantenex.tensura_kumodesu.races.spec.EdeSaineRace;
import com.lantenex.tensura_kumodesu.races.spec.SmallPoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.spec.ZanaHorowaRace;
import com.lantenex.tensura_kumodesu.races.spec.ZoaEleRace;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class KumodesuRaces {
    /**
     * Builds the key from the fixed namespace and the given path. For example, "taratect" becomes
     * tensura_kumodesu:taratect. It hands the supplier to RaceRegistry.RACES unchanged, so the
     * race constructor is not invoked here. E is inferred from the receiving field, which here is
     * always ManasRace.
     */
    private static <E extends ManasRace> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return RaceRegistry.RACES.register(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", name), supplier);
    }

    /**
     * Does no work itself. Calling it forces the class to load, which runs every static register
     * call below. Until something touches this class, none of these races are added to
     * RaceRegistry.RACES.
     */
    public static void init() {
    }

    /**
     * Each path string is the key other code looks the race up by, so changing it changes that
     * key. Paths must differ from one another within this namespace.
     */
    public static final RegistrySupplier<ManasRace> SMALL_LESSER_TARATECT = register("small_lesser_taratect", SmallLesserTaratectRace::new);
    public static final RegistrySupplier<ManasRace> ORTHOCADINAHT = register("orthocadinaht", OrthocadinahtRace::new);
    public static final RegistrySupplier<ManasRace> SMALL_TARATECT = register("small_taratect", SmallTaratectRace::new);
    public static final RegistrySupplier<ManasRace> TARATECT = register("taratect", TaratectRace::new);
    public static final RegistrySupplier<ManasRace> GREAT_TARATECT = register("great_taratect", GreatTaratectRace::new);
    public static final RegistrySupplier<ManasRace> GREATER_TARATECT = register("greater_taratect", GreaterTaratectRace::new);
    public static final RegistrySupplier<ManasRace> ARCH_TARATECT = register("arch_taratect", ArchTaratectRace::new);
    public static final RegistrySupplier<ManasRace> QUEEN_TARATECT = register("queen_taratect", QueenTaratectRace::new);
    /**
     * These four constructors and Arachne come from the spec race package.
     */
    public static final RegistrySupplier<ManasRace> SMALL_POISON_TARATECT = register("small_poison_taratect", SmallPoisonTaratectRace::new);
    public static final RegistrySupplier<ManasRace> ZOA_ELE = register("zoa_ele", ZoaEleRace::new);
    public static final RegistrySupplier<ManasRace> EDE_SAINE = register("ede_saine", EdeSaineRace::new);
    public static final RegistrySupplier<ManasRace> ZANA_HOROWA = register("zana_horowa", ZanaHorowaRace::new);
    public static final RegistrySupplier<ManasRace> ARACHNE = register("arachne", ArachneRace::new);
    /**
     * These four constructors come from the poison race package.
     */
    public static final RegistrySupplier<ManasRace> LESSER_TARATECT = register("lesser_taratect", LesserTaratectRace::new);
    public static final RegistrySupplier<ManasRace> LESSER_POISON_TARATECT = register("lesser_poison_taratect", LesserPoisonTaratectRace::new);
    public static final RegistrySupplier<ManasRace> POISON_TARATECT = register("poison_taratect", PoisonTaratectRace::new);
    public static final RegistrySupplier<ManasRace> GREAT_POISON_TARATECT = register("great_poison_taratect", GreatPoisonTaratectRace::new);
    /**
     * These five constructors come from the ogre race package.
     */
    public static final RegistrySupplier<ManasRace> OGRE_SHAMAN = register("ogre_shaman", OgreShamanRace::new);
    public static final RegistrySupplier<ManasRace> HIGH_OGRE = register("high_ogre", HighOgreRace::new);
    public static final RegistrySupplier<ManasRace> OGRE_GENERAL = register("ogre_general", OgreGeneralRace::new);
    public static final RegistrySupplier<ManasRace> OGRE_KING = register("ogre_king", OgreKingRace::new);
    public static final RegistrySupplier<ManasRace> WRATH_ONI = register("wrath_oni", WrathOniRace::new);
}
