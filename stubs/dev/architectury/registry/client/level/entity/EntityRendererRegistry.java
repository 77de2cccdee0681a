// Stand-in for Architectury's EntityRendererRegistry: keeps each type's renderer factory; the host's client start builds them.
package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    public static final Map<Supplier<? extends EntityType<?>>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRendererRegistry() {
    }

    public static <T extends Entity> void register(Supplier<? extends EntityType<? extends T>> type, EntityRendererProvider<T> provider) {
        // Only records the factory; Architectury passes it to the loader's renderer registration.
        PROVIDERS.put(type, provider);
    }
}
