// Stand-in for Minecraft's RegistryAccess: the registries a level reaches (here the built-in ones).
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public static final RegistryAccess BUILT_IN = new RegistryAccess();

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return (Registry<E>) BuiltInRegistries.registry((ResourceKey<Registry<Object>>) (Object) key);
    }
}
