/*
 * Settings for three intrinsic skills, saved under tensura_kumodesu/ability/intrinsic_config.
 * Divine Magic Release has a group of numeric multipliers and bonuses, and each of the two spider
 * poisons has a poison duration and level.
 */
package com.lantenex.tensura_kumodesu.config.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class KumodesuIntrinsicSkillConfig extends ManasConfig {
    public DivineMagicRelease DivineMagicRelease = new DivineMagicRelease();
    public DeadlySpiderPoison DeadlySpiderPoison = new DeadlySpiderPoison();
    public FatalSpiderPoison FatalSpiderPoison = new FatalSpiderPoison();

    @Override
    public String getFileName() {
        return "tensura_kumodesu/ability/intrinsic_config";
    }

    public static class DivineMagicRelease extends ManasSubConfig {
        @Comment("The chant speed multiplier when toggled.")
        public double chantSpeed = 1.125;
        @Comment("The bonus number of learning point to gain when toggled.")
        public double learningPoint = 3.0;
        @Comment("The bonus number of mastery point to gain when toggled.")
        public double masteryPoint = 3.0;
        @Comment("Magicule regeneration rate multiplier.")
        public double magiculeregen = 19.0;
    }

    public static class DeadlySpiderPoison extends ManasSubConfig {
        /**
         * 160 ticks lasts eight seconds at 20 ticks per second.
         */
        @Comment("The duration in tick of the Poison effect.")
        public int poisonDuration = 160;
        @Comment("The level of the Poison effect.")
        public int poisonLevel = 1;
    }

    /**
     * Has the same two fields as DeadlySpiderPoison, but its default duration is 140 ticks, seven
     * seconds at 20 ticks per second, against 160 there, at the same level.
     */
    public static class FatalSpiderPoison extends ManasSubConfig {
        @Comment("The duration in tick of the Poison effect.")
        public int poisonDuration = 140;
        @Comment("The level of the Poison effect.")
        public int poisonLevel = 1;
    }
}
