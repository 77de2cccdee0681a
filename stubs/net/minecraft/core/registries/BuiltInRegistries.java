// Stand-in for Minecraft's BuiltInRegistries: the game's registries, looked up by key (unknown keys get a new one).
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();

    public static final Registry<Attribute> ATTRIBUTE = add(new Registry<>(Registries.ATTRIBUTE));
    public static final Registry<MobEffect> MOB_EFFECT = add(new Registry<>(Registries.MOB_EFFECT));
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(new Registry<>(Registries.ENTITY_TYPE));
    public static final Registry<Block> BLOCK = add(new Registry<>(Registries.BLOCK));
    /** Any damage type key asked for through getHolderOrThrow is created on demand. */
    public static final Registry<DamageType> DAMAGE_TYPE = add(new Registry<>(Registries.DAMAGE_TYPE, DamageType::fromKey));

    static {
        // In Minecraft, damage types form a data-pack registry and the fire tag comes from
        // data-pack tag files; here the registry is built in and the tag is bound in code.
        DAMAGE_TYPE.bindTag(DamageTypeTags.IS_FIRE, DamageTypes.IN_FIRE.location(), DamageTypes.ON_FIRE.location(),
                DamageTypes.LAVA.location(), DamageTypes.HOT_FLOOR.location(), DamageTypes.FIREBALL.location(),
                DamageTypes.UNATTRIBUTED_FIREBALL.location(), DamageTypes.CAMPFIRE.location());
    }

    private BuiltInRegistries() {
    }

    private static <T> Registry<T> add(Registry<T> registry) {
        REGISTRIES.put(registry.key(), registry);
        return registry;
    }

    /** The registry with this key; a registry not known yet (a mod's own) is created empty. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public static synchronized Map<ResourceLocation, Registry<?>> all() {
        Map<ResourceLocation, Registry<?>> out = new LinkedHashMap<>();
        REGISTRIES.forEach((k, v) -> out.put(k.location(), v));
        return out;
    }
}
