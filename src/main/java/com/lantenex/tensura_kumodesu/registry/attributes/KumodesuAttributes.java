/*
 * Declares two custom entity attributes, eye_height and shadow_size, as holders returned by the
 * bridge helper. init submits the mod's deferred attribute register.
 */
package com.lantenex.tensura_kumodesu.registry.attributes;

import com.lantenex.tensura_kumodesu.bridge.KumodesuAttributeRegister;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class KumodesuAttributes {
    private static final DeferredRegister<Attribute> attributes = DeferredRegister.create("tensura_kumodesu", Registries.ATTRIBUTE);

    /**
     * Calling init loads the class first, so every static initializer, including the two holder
     * fields declared below it, runs before attributes.register() executes.
     */
    public static void init(){
        attributes.register();
    }

    /**
     * Each holder passes the mod namespace, its registry path and a matching translation key to
     * the bridge helper; the numeric arguments and the flag are forwarded unchanged.
     */
    public static final Holder<Attribute> EYE_HEIGHT = KumodesuAttributeRegister.registerGenericAttribute("tensura_kumodesu","eye_height","tensura_kumodesu.attribute.eye_height",1, 0, 1024, true, Attribute.Sentiment.NEUTRAL);
    public static final Holder<Attribute> SHADOW_SIZE = KumodesuAttributeRegister.registerGenericAttribute("tensura_kumodesu","shadow_size","tensura_kumodesu.attribute.shadow_size",1, 0, 1024, true, Attribute.Sentiment.NEUTRAL);
}
