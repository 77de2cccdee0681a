/*
 * Runs every mod registry's init from a single entry point in a fixed order: attributes, effects,
 * races, then the five skill groups.
 */
package com.lantenex.tensura_kumodesu.registry;

import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoCommonSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoResistanceSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoUniqueSkills;

public class KumodesuRegistry {
    public static void init() {
        // Attributes are initialized before races, and the race constructors reference
        // KumodesuAttributes.EYE_HEIGHT and SHADOW_SIZE.
        KumodesuAttributes.init();
        KumodesuEffects.init();
        KumodesuRaces.init();
        KumoCommonSkills.init();
        KumoExtraSkills.init();
        KumoIntrinsicSkills.init();
        KumoResistanceSkills.init();
        KumoUniqueSkills.init();
    }
}
