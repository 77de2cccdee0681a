// Stand-in for Tensura's attributes: registered when the class loads; players created after that get them.
package io.github.manasmods.tensura.registry.attribute;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public final class TensuraAttributes {
    public static final Holder<Attribute> WIDTH_MULTIPLIER = register("width_multiplier", 1, 0, 1024);
    public static final Holder<Attribute> HEIGHT_MULTIPLIER = register("height_multiplier", 1, 0, 1024);
    public static final Holder<Attribute> ABILITY_LEARNING_GAIN = register("ability_learning_gain", 0, 0, 1024);
    public static final Holder<Attribute> ABILITY_MASTERY_GAIN = register("ability_mastery_gain", 0, 0, 1024);
    public static final Holder<Attribute> MAGICULE_REGENERATION_MULTIPLIER = register("magicule_regeneration_multiplier", 1, 0, 1024);
    public static final Holder<Attribute> CHANT_SPEED = register("chant_speed", 1, 0, 1024);
    public static final List<Holder<Attribute>> ALL = List.of(WIDTH_MULTIPLIER, HEIGHT_MULTIPLIER,
            ABILITY_LEARNING_GAIN, ABILITY_MASTERY_GAIN, MAGICULE_REGENERATION_MULTIPLIER, CHANT_SPEED);

    static {
        for (Holder<Attribute> attribute : ALL) DefaultAttributes.addForPlayers(attribute);
    }

    private TensuraAttributes() {
    }

    private static Holder<Attribute> register(String name, double defaultValue, double min, double max) {
        return BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.fromNamespaceAndPath("tensura", name),
                new RangedAttribute("attribute.tensura." + name, defaultValue, min, max));
    }
}
