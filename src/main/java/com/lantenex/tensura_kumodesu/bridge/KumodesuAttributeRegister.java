/*
 * Registers mod attributes through the platform implementation picked at run time: both public
 * methods hand their method name and arguments to platform. That method builds the implementation
 * class name from this package, the target reported by PlatformMethods and
 * KumodesuAttributeRegisterImpl. It then calls the static method of the same name by reflection
 * and casts the result unchecked to Holder<Attribute>.
 */
package com.lantenex.tensura_kumodesu.bridge;

import architectury_inject_tensura_kumodesu_common_544bda9e1a9043f3b9ebd2e5a5bd598b_804550890fa8ea7f71cbbbe3ef38175d5d7104f0d1ad3904f8d47c95a0f66708tensura_kumodesucommon2031211HOTFIX2devjar.PlatformMethods;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

import org.jetbrains.annotations.NotNull;

/**
 * Platform-neutral attribute bridge; each method calls the same method of the platform's
 * bridge.<platform>.KumodesuAttributeRegisterImpl, the platform named by PlatformMethods.
 */
public class KumodesuAttributeRegister {

    @NotNull
    public static Holder<Attribute> registerPlayerAttribute(String modID, String id, String name,
                                                            double start, double min, double max, boolean sync,
                                                            Attribute.Sentiment sentiment) {
        return platform("registerPlayerAttribute", modID, id, name, start, min, max, sync, sentiment);
    }

    @NotNull
    public static Holder<Attribute> registerGenericAttribute(String modID, String id, String name,
                                                             double start, double min, double max, boolean sync,
                                                             Attribute.Sentiment sentiment) {
        return platform("registerGenericAttribute", modID, id, name, start, min, max, sync, sentiment);
    }

    @SuppressWarnings("unchecked")
    private static Holder<Attribute> platform(String method, Object... args) {
        // A target of neoforge resolves to the bridge.neoforge.KumodesuAttributeRegisterImpl class
        // under this package.
        String impl = KumodesuAttributeRegister.class.getPackageName() + "." + PlatformMethods.getCurrentTarget() + ".KumodesuAttributeRegisterImpl";
        try {
            // The parameter types listed must match the implementation's public static signature
            // exactly, and the boxed varargs values are unboxed back to them on invoke.
            return (Holder<Attribute>) Class.forName(impl).getMethod(method, String.class, String.class, String.class,
                    double.class, double.class, double.class, boolean.class, Attribute.Sentiment.class).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No platform implementation " + impl, e);
        }
    }
}
