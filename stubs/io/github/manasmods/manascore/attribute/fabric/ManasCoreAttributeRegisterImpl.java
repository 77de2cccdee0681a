// Stand-in for ManasCore's Fabric attribute register: creates the attribute, registers it at once and adds it to the default sets.
package io.github.manasmods.manascore.attribute.fabric;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class ManasCoreAttributeRegisterImpl {
    /** Players get it at its default value. */
    public static Holder<Attribute> registerPlayerAttribute(String modID, String id, String name, double start, double min,
                                                            double max, boolean sync, Attribute.Sentiment sentiment) {
        Holder<Attribute> holder = register(modID, id, name, start, min, max, sync, sentiment);
        DefaultAttributes.addForPlayers(holder);
        return holder;
    }

    /** Every living entity gets it at its default value. */
    public static Holder<Attribute> registerGenericAttribute(String modID, String id, String name, double start, double min,
                                                             double max, boolean sync, Attribute.Sentiment sentiment) {
        Holder<Attribute> holder = register(modID, id, name, start, min, max, sync, sentiment);
        DefaultAttributes.addGeneric(holder);
        return holder;
    }

    private static Holder<Attribute> register(String modID, String id, String name, double start, double min,
                                              double max, boolean sync, Attribute.Sentiment sentiment) {
        Attribute attribute = new RangedAttribute(name, start, min, max).setSyncable(sync).setSentiment(sentiment);
        return BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.fromNamespaceAndPath(modID, id), attribute);
    }
}
