// Stand-in for Minecraft's MobEffect: an effect kind with its attribute modifiers and tick hooks.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private record Template(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    }

    private final List<Template> modifiers = new ArrayList<>();

    /** Category and colour only show on screen, which the stand-in has no part of. */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        modifiers.add(new Template(attribute, id, amount, operation));
        return this;
    }

    /** Returning false ends the effect. */
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        return true;
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }

    public void onEffectStarted(LivingEntity entity, int amplifier) {
    }

    /** Puts this effect's modifiers on the entity, each amount x (amplifier + 1). */
    public void addAttributeModifiers(LivingEntity entity, int amplifier) {
        for (Template t : modifiers) {
            AttributeInstance instance = entity.getAttribute(t.attribute());
            if (instance != null) {
                instance.removeModifier(t.id());
                instance.addTransientModifier(new AttributeModifier(t.id(), t.amount() * (amplifier + 1), t.operation()));
            }
        }
    }

    public void removeAttributeModifiers(LivingEntity entity) {
        for (Template t : modifiers) {
            AttributeInstance instance = entity.getAttribute(t.attribute());
            if (instance != null) instance.removeModifier(t.id());
        }
    }
}
