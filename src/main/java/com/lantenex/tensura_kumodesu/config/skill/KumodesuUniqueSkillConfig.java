/*
 * Settings for three unique skills, saved under tensura_kumodesu/ability/unique_config. Resolve,
 * Determination and Perseverance have the same fields, except that Resolve has no bonusArmor. From
 * Resolve to Perseverance, the acquirement cost halves at each step, hpMultiplier rises by 0.25
 * and every bonus doubles.
 */
package com.lantenex.tensura_kumodesu.config.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class KumodesuUniqueSkillConfig extends ManasConfig {
    public Resolve Resolve = new Resolve();
    public Determination Determination = new Determination();
    public Perseverance Perseverance = new Perseverance();
    
    @Override
    public String getFileName() {
        return "tensura_kumodesu/ability/unique_config";
    }
    
    /**
     * This is the first step of the progression: cost 100000 against 50000 and 25000, attack 10
     * against 20 and 40, and attack speed 0.8 against 1.6 and 3.2.
     */
    public static class Resolve extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 100000.0;
        @Comment("The multiplier of HP that the user needs to be below to trigger Resolve.")
        public double hpMultiplier = 0.25;
        @Comment("The bonus attack damage when Resolve is triggered with mastery (doubled with Mastery).")
        public double bonusAttack = 10.0;
        @Comment("The bonus attack speed when Resolve is triggered with mastery (doubled with Mastery).")
        public double bonusAttackSpeed = 0.8;
    }

    /**
     * Adds bonusArmor, which Resolve lacks; the default of 20 here doubles to 40 in Perseverance.
     */
    public static class Determination extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 50000.0;
        @Comment("The multiplier of HP that the user needs to below to trigger Determination.")
        public double hpMultiplier = 0.5;
        @Comment("The bonus attack damage when Determination is triggered with mastery (doubled with Mastery).")
        public double bonusAttack = 20.0;
        @Comment("The bonus attack speed when Determination is triggered with mastery (doubled with Mastery).")
        public double bonusAttackSpeed = 1.6;
        @Comment("The bonus armor when Determination is triggered with mastery (doubled with Mastery).")
        public double bonusArmor = 20.0;
    }
    public static class Perseverance extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 25000.0;
        @Comment("The multiplier of HP that the user needs to below to trigger Perseverance.")
        public double hpMultiplier = 0.75;
        @Comment("The bonus attack damage when Perseverance is triggered with mastery (doubled with Mastery).")
        public double bonusAttack = 40.0;
        @Comment("The bonus attack speed when Perseverance is triggered with mastery (doubled with Mastery).")
        public double bonusAttackSpeed = 3.2;
        @Comment("The bonus armor when Perseverance is triggered with mastery (doubled with Mastery).")
        public double bonusArmor = 40.0;
    }
}
