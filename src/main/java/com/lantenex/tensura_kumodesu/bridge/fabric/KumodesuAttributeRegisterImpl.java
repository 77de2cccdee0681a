/*
 * Forwards player and generic attribute registration unchanged to ManasCore's Fabric attribute
 * registrar and returns the attribute holder it produces, so callers in this mod use one entry
 * point without touching ManasCore directly.
 */
package com.lantenex.tensura_kumodesu.bridge.fabric;

import io.github.manasmods.manascore.attribute.fabric.ManasCoreAttributeRegisterImpl;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

import org.jetbrains.annotations.NotNull;

public class KumodesuAttributeRegisterImpl {

    /**
     * Passes all eight arguments through in the same order and applies no checks of its own.
     */
    @NotNull
    public static Holder<Attribute> registerPlayerAttribute(String modID, String id, String name,
                                                            double start, double min, double max, boolean sync,
                                                            Attribute.Sentiment sentiment) {
        return ManasCoreAttributeRegisterImpl.registerPlayerAttribute(modID,id,name,start,min,max,sync,sentiment);
    }
    /**
     * Same as the player variant, but routes to ManasCore's generic-attribute registration.
     */
    @NotNull
    public static Holder<Attribute> registerGenericAttribute(String modID, String id, String name,
                                                             double start, double min, double max, boolean sync,
                                                             Attribute.Sentiment sentiment) {
        return ManasCoreAttributeRegisterImpl.registerGenericAttribute(modID,id,name,start,min,max,sync,sentiment);
    }
}
