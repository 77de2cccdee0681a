package com.lantenex.tensura_kumodesu.bridge.neoforge;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

/**
 * NeoForge side of the attribute bridge; attributes are queued on ATTRIBUTES, which
 * TensuraKumodesuNeoForge registers on the mod bus, so each holder resolves once registration ran.
 */
public class KumodesuAttributeRegisterImpl {
    /**
     * Always uses the tensura_kumodesu namespace, whatever modID callers pass.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "tensura_kumodesu");

    /**
     * modID is not used here; the id is registered under the ATTRIBUTES namespace.
     */
    @NotNull
    public static Holder<Attribute> registerPlayerAttribute(String modID, String id, String name,
                                                            double start, double min, double max, boolean sync,
                                                            Attribute.Sentiment sentiment) {
        // Players get the attribute at its default value.
        Holder<Attribute> holder = register(id, name, start, min, max, sync, sentiment);
        DefaultAttributes.addForPlayers(holder);
        return holder;
    }

    /**
     * modID is likewise ignored here.
     */
    @NotNull
    public static Holder<Attribute> registerGenericAttribute(String modID, String id, String name,
                                                             double start, double min, double max, boolean sync,
                                                             Attribute.Sentiment sentiment) {
        // Every living entity, players included, gets the attribute at its default value.
        Holder<Attribute> holder = register(id, name, start, min, max, sync, sentiment);
        DefaultAttributes.addGeneric(holder);
        return holder;
    }

    private static Holder<Attribute> register(String id, String name, double start, double min, double max,
                                              boolean sync, Attribute.Sentiment sentiment) {
        // The supplier builds the attribute only when registration runs. RangedAttribute rejects
        // min above max and a start outside [min, max].
        return ATTRIBUTES.register(id, () -> new RangedAttribute(name, start, min, max).setSyncable(sync).setSentiment(sentiment));
    }
}
