// Stand-in for Minecraft's DefaultAttributes: each entity type's default attribute set, filled by the host,
// plus attributes that loaders add to every living entity (generic) or to players only.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();
    private static final List<Holder<Attribute>> GENERIC = new ArrayList<>();
    private static final List<Holder<Attribute>> PLAYER = new ArrayList<>();

    static {
        // Only these five types have defaults until put adds more; Minecraft fills every living
        // type.
        SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
        SUPPLIERS.put(EntityType.COW, Cow.createAttributes().build());
        SUPPLIERS.put(EntityType.WOLF, Wolf.createAttributes().build());
        SUPPLIERS.put(EntityType.IRON_GOLEM, IronGolem.createAttributes().build());
        SUPPLIERS.put(EntityType.TURTLE, Turtle.createAttributes().build());
    }

    public static synchronized void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static synchronized AttributeSupplier getSupplier(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No default attributes for entity type " + type);
        return supplier;
    }

    /** An attribute every living entity gets (at its default value) when created. */
    public static synchronized void addGeneric(Holder<Attribute> attribute) {
        GENERIC.add(attribute);
    }

    /** An attribute every player gets (at its default value) when created. */
    public static synchronized void addForPlayers(Holder<Attribute> attribute) {
        PLAYER.add(attribute);
    }

    public static synchronized List<Holder<Attribute>> extraAttributes(boolean player) {
        List<Holder<Attribute>> out = new ArrayList<>(GENERIC);
        if (player) out.addAll(PLAYER);
        return out;
    }
}
