/*
 * Registers the mod's six mob effects in a deferred register. Each effect is built from its effect
 * class's no-argument constructor, and init submits the register.
 */
package com.lantenex.tensura_kumodesu.registry.effects;

import com.lantenex.tensura_kumodesu.effects.DeadlyPoisonEffect;
import com.lantenex.tensura_kumodesu.effects.DeadlySpiderPoisonEffect;
import com.lantenex.tensura_kumodesu.effects.DeterminationEffect;
import com.lantenex.tensura_kumodesu.effects.FatalSpiderPoisonEffect;
import com.lantenex.tensura_kumodesu.effects.PerseveranceEffect;
import com.lantenex.tensura_kumodesu.effects.ResolveEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;

public class KumodesuEffects {
    private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create("tensura_kumodesu", Registries.MOB_EFFECT);

    /**
     * Calling init loads the class, so all six RegistrySupplier fields below are created and
     * queued before MOB_EFFECTS.register() submits them.
     */
    public static void init(){
        MOB_EFFECTS.register();
    }

    /**
     * Each constructor reference acts as a Supplier, so the effect object is only created when the
     * registry is populated; registering under deadly_poison yields the id
     * tensura_kumodesu:deadly_poison.
     */
    public static final RegistrySupplier<MobEffect> DEADLY_POISON = MOB_EFFECTS.register("deadly_poison", DeadlyPoisonEffect::new);
    public static final RegistrySupplier<MobEffect> DEADLY_SPIDER_POISON = MOB_EFFECTS.register("deadly_spider_poison", DeadlySpiderPoisonEffect::new);
    public static final RegistrySupplier<MobEffect> FATAL_SPIDER_POISON = MOB_EFFECTS.register("fatal_spider_poison", FatalSpiderPoisonEffect::new);
    /**
     * These path strings become the stored effect ids, so renaming one changes how the effect is
     * referenced by id.
     */
    public static final RegistrySupplier<MobEffect> RESOLVE = MOB_EFFECTS.register("resolve", ResolveEffect::new);
    public static final RegistrySupplier<MobEffect> DETERMINATION = MOB_EFFECTS.register("determination", DeterminationEffect::new);
    public static final RegistrySupplier<MobEffect> PERSEVERANCE = MOB_EFFECTS.register("perseverance", PerseveranceEffect::new);
}
