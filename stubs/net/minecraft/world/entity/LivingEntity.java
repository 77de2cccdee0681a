// Stand-in for Minecraft's LivingEntity: health, attributes, effects, hurt and ManasCore's per-entity storages.
package net.minecraft.world.entity;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float yHeadRot;
    public float yHeadRotO;
    public float yBodyRot;
    public float yBodyRotO;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final LinkedHashMap<StorageKey<?>, Storage> storages = new LinkedHashMap<>();
    private float health;
    private LivingEntity lastHurtByMob;
    protected Brain<?> brain;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type), this::onAttributeUpdated);
        for (Holder<Attribute> extra : DefaultAttributes.extraAttributes(this instanceof Player)) attributes.addIfAbsent(extra);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder()
                .add(Attributes.MAX_HEALTH)
                .add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR)
                .add(Attributes.SCALE)
                .add(Attributes.STEP_HEIGHT);
    }

    // ---- attributes ----

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.getInstance(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    protected void onAttributeUpdated(AttributeInstance instance) {
        if (attributes != null && instance.getAttribute().value() == Attributes.MAX_HEALTH.value() && health > getMaxHealth())
            setHealth(getMaxHealth());
    }

    // ---- health ----

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        AttributeInstance max = attributes.getInstance(Attributes.MAX_HEALTH);
        // With no max-health attribute this stub answers 20, where Minecraft's attribute lookup
        // would throw.
        return max == null ? 20.0F : (float) max.getValue();
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    public boolean isAlive() {
        // Health alone decides here; Minecraft's check also needs the entity not to be removed.
        return health > 0.0F;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    /** Attacker's storages (onDamageEntity), then own storages (onHurt) may change or cancel; then health drops. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isDeadOrDying()) return false;
        Changeable<Float> amt = Changeable.of(amount);
        LivingEntity attacker = source.getEntity() instanceof LivingEntity living ? living : null;
        if (attacker != null)
            for (Storage storage : List.copyOf(attacker.manasCore$getStorages()))
                if (!storage.onDamageEntity(attacker, this, source, amt)) return false;
        for (Storage storage : List.copyOf(storages.values()))
            if (!storage.onHurt(this, source, amt)) return false;
        float dealt = amt.get();
        if (dealt <= 0.0F) return false;
        // Unlike Minecraft's hurt, there are no invulnerability ticks, no armor reduction and no
        // death handling: the amount left after the hooks comes straight off health.
        setHealth(getHealth() - dealt);
        if (attacker != null) lastHurtByMob = attacker;
        for (Storage storage : List.copyOf(storages.values())) storage.onTakenDamage(this, source, dealt);
        return true;
    }

    // ---- effects ----

    public boolean addEffect(MobEffectInstance instance) {
        return addEffect(instance, null);
    }

    /** Adds the effect, or replaces a weaker or shorter one of the same kind; its modifiers apply while it lasts. */
    public boolean addEffect(MobEffectInstance instance, Entity source) {
        MobEffect effect = instance.getEffect().value();
        if (source != null && instance.tensura$getSource() == null) instance.tensura$setSource(source.getUUID());
        MobEffectInstance old = activeEffects.get(effect);
        // A stronger effect replaces the old instance outright, whereas Minecraft's update keeps a
        // longer, weaker old effect as a hidden one.
        if (old != null && (instance.getAmplifier() < old.getAmplifier()
                || instance.getAmplifier() == old.getAmplifier() && instance.getDuration() <= old.getDuration())) return false;
        if (old != null) effect.removeAttributeModifiers(this);
        activeEffects.put(effect, instance);
        effect.addAttributeModifiers(this, instance.getAmplifier());
        if (old == null) effect.onEffectStarted(this, instance.getAmplifier());
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = activeEffects.remove(effect.value());
        if (removed != null) effect.value().removeAttributeModifiers(this);
        return removed != null;
    }

    /** Each effect: while time is left, its tick hook on its schedule (false ends it), then duration down by one; removed when run out. */
    protected void tickEffects() {
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            MobEffect effect = instance.getEffect().value();
            if (activeEffects.get(effect) != instance) continue;
            int duration = instance.getDuration();
            boolean keep = true;
            if (duration > 0 && effect.shouldApplyEffectTickThisTick(duration, instance.getAmplifier()))
                keep = effect.applyEffectTick(this, instance.getAmplifier());
            if ((!keep || instance.tickDownDuration() <= 0) && activeEffects.get(effect) == instance) {
                activeEffects.remove(effect);
                effect.removeAttributeModifiers(this);
            }
        }
    }

    // ---- ManasCore storages ----

    @SuppressWarnings("unchecked")
    public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) {
        Storage storage = storages.get(key);
        if (storage == null) {
            storage = key.create(this);
            storages.put(key, storage);
        }
        return (T) storage;
    }

    public Collection<Storage> manasCore$getStorages() {
        return storages.values();
    }

    // ---- size ----

    /** The type's size times the scale, times the width/height multiplier attributes when the entity has them. */
    @Override
    public EntityDimensions getDimensions(Pose pose) {
        // Minecraft's version scales the type's size by getScale() alone; the width and height
        // multiplier lookups belong to this stub.
        EntityDimensions d = super.getDimensions(pose);
        float scale = getScale();
        AttributeInstance width = attributes.getInstanceByPath("width_multiplier");
        AttributeInstance height = attributes.getInstanceByPath("height_multiplier");
        return d.scale(scale * (width == null ? 1.0F : (float) width.getValue()),
                scale * (height == null ? 1.0F : (float) height.getValue()));
    }

    public float getScale() {
        AttributeInstance scale = attributes.getInstance(Attributes.SCALE);
        // A missing scale gives 1 here; Minecraft's attribute lookup would throw.
        return scale == null ? 1.0F : (float) scale.getValue();
    }

    // ---- misc ----

    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    /** Entities here hold no items. */
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return ItemStack.EMPTY;
    }

    protected Brain.Provider<?> brainProvider() {
        return Brain.provider();
    }

    public Brain<?> getBrain() {
        // The brain is made on the first call here; Minecraft's entity builds its brain in the
        // constructor.
        if (brain == null) brain = brainProvider().makeBrain();
        return brain;
    }

    // ---- tick ----

    @Override
    public void baseTick() {
        yHeadRotO = yHeadRot;
        yBodyRotO = yBodyRot;
        super.baseTick();
        tickEffects();
        for (Storage storage : new ArrayList<>(storages.values())) storage.tick(this);
    }
}
