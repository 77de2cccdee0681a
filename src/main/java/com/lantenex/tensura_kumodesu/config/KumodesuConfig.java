/*
 * Registers the mod's settings files with ManasCore and merges the mod's playable races into
 * Tensura's reincarnation race lists, once for each time the refresh flag is set. init registers
 * every config that addToConfig later reads through ConfigRegistry.getConfig, so it runs first.
 * addToConfig then clears the refresh flag so that later calls leave the lists alone.
 */
package com.lantenex.tensura_kumodesu.config;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuExtraSkillConfig;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.ReincarnationConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class KumodesuConfig {
    
    /**
     * Immutable list of race ids that addToConfig appends to both the starting and the random race
     * lists; it holds one id.
     */
    protected static final List<String> races = List.of(
            "tensura_kumodesu:small_lesser_taratect"
    );

    public static void init() {
        ConfigRegistry.registerConfig(new TaratectConfig());
        ConfigRegistry.registerConfig(new OgreConfig());
        ConfigRegistry.registerConfig(new KumodesuIntrinsicSkillConfig());
        ConfigRegistry.registerConfig(new KumodesuExtraSkillConfig());
        ConfigRegistry.registerConfig(new KumodesuUniqueSkillConfig());
        ConfigRegistry.registerConfig(new KumodesuGeneralConfig());
        ConfigRegistry.registerConfig(new ReincarnationConfig());
    }

    public static void addToConfig() {
        // Returns early once refresh is false, so the merge only runs while the general config
        // asks for it.
        if (!shouldAddToConfig()) return;
        ReincarnationConfig reinc = ConfigRegistry.getConfig(ReincarnationConfig.class);
        ArrayList<String> startingRaces = new ArrayList<>(reinc.Races.startingRaces);
        ArrayList<String> randomRaces = new ArrayList<>(reinc.Races.randomRaces);
        // A LinkedHashSet keeps the current order, drops duplicates and ignores ids already
        // present, so startingRaces [a, b, a] becomes [a, b,
        // tensura_kumodesu:small_lesser_taratect].
        LinkedHashSet<String> startRaceSet = new LinkedHashSet<>(startingRaces);
        LinkedHashSet<String> randomRaceSet = new LinkedHashSet<>(randomRaces);
        for (String raceRegistry : races) {
            startRaceSet.add(raceRegistry);
            randomRaceSet.add(raceRegistry);
        }
        reinc.Races.startingRaces = new ArrayList<>(startRaceSet);
        reinc.Races.randomRaces = new ArrayList<>(randomRaceSet);
        
        // Cleared after the merge so the next call stops at shouldAddToConfig.
        ConfigRegistry.getConfig(KumodesuGeneralConfig.class).General.refresh = false;
    }
    
    public static boolean shouldAddToConfig() {
        return ConfigRegistry.getConfig(KumodesuGeneralConfig.class).General.refresh;
    }
}
