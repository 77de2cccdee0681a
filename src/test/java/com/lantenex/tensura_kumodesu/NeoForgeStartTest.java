/*
 * Starts NeoForge on the client side once and checks the mod's registration figures. It checks
 * entry counts per registry, counts of the mod's skills by type, and that the default attribute
 * map covers exactly the mod's entity types. assertFigures takes that map as a parameter, so a
 * caller can pass a map it collected some other way.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeStartTest {
    @BeforeAll
    static void start() {
        StandInHost.startNeoForge(Dist.CLIENT);
    }

    @Test
    void registersEveryEntryAndADefaultAttributeSetPerEntityType() {
        // DEFAULT_ATTRIBUTES is handed over as the default attribute set per entity type for
        // assertFigures to check.
        assertFigures(StandInHost.DEFAULT_ATTRIBUTES);
    }

    /** The mod's entries per registry, its skills by type, and one default attribute set per entity type (also used by FabricStartTest). */
    static void assertFigures(Map<EntityType<?>, AttributeSupplier> defaults) {
        // Map equality is exact, so a new registry with entries, or a changed count in any listed
        // one, fails the test; the 14 skills here match 7 + 6 + 1 by type below.
        assertEquals(Map.of(id("minecraft:attribute"), 2, id("minecraft:mob_effect"), 6, id("minecraft:entity_type"), 17,
                id("minecraft:block"), 1, id("minecraft:item"), 1, id("manascore:races"), 22, id("manascore:skills"), 14), StandInHost.modEntries());
        // Every skill in the mod's namespace is cast to Skill, so a registered skill of another
        // class would throw instead of being counted.
        Map<Skill.SkillType, Long> skills = SkillRegistry.getRegistry().keySet().stream().filter(key -> key.getNamespace().equals("tensura_kumodesu"))
                .collect(Collectors.groupingBy(key -> ((Skill) SkillRegistry.getRegistry().get(key)).getType(), Collectors.counting()));
        assertEquals(Map.of(Skill.SkillType.INTRINSIC, 7L, Skill.SkillType.UNIQUE, 6L, Skill.SkillType.EXTRA, 1L), skills);
        // Set equality means the map must hold defaults for every entity type in the mod's
        // namespace and for no other type.
        assertEquals(BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(key -> key.getNamespace().equals("tensura_kumodesu"))
                .map(BuiltInRegistries.ENTITY_TYPE::get).collect(Collectors.toSet()), defaults.keySet());
        // One spot value shows the figures come from the mod's own attribute builder and not a
        // generic default.
        assertEquals(119.0, defaults.get(KumodesuEntities.ZOA_ELE.get()).getBaseValue(Attributes.MAX_HEALTH));
    }

    /**
     * The string is in namespace:path form, for example minecraft:item.
     */
    private static ResourceLocation id(String id) {
        return ResourceLocation.parse(id);
    }
}
