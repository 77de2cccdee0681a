/*
 * Settings for the Deadly Poison extra skill, saved under tensura_kumodesu/ability/extra_config,
 * with one sub-config grouping the poison duration and level.
 */
package com.lantenex.tensura_kumodesu.config.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class KumodesuExtraSkillConfig extends ManasConfig {
    public DeadlyPoison DeadlyPoison = new DeadlyPoison();

    @Override
    public String getFileName() {
        return "tensura_kumodesu/ability/extra_config";
    }

    public static class DeadlyPoison extends ManasSubConfig {
        /**
         * 160 ticks lasts eight seconds at Minecraft's standard 20 ticks per second.
         */
        @Comment("The duration in tick of the Poison effect.")
        public int poisonDuration = 160;
        @Comment("The level of the Poison effect.")
        public int poisonLevel = 1;
    }
}
