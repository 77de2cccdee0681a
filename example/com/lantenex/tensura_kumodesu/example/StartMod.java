/*
 * Starts the mod in the mode named by the first argument, client when none is given, then prints a
 * report from StandInHost: entry counts per mod registry, the entity types that received default
 * attribute sets, the renderer count and each config file written.
 */
package com.lantenex.tensura_kumodesu.example;

import net.fabricmc.api.EnvType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

/** Starts the mod through the host stand-in and prints what the host saw. Args: [client|server|fabric|datagen|fabric-datagen]. */
public final class StartMod {
    public static void main(String[] args) {
        // Only the first argument is read; any further ones are ignored.
        String mode = args.length == 0 ? "client" : args[0];
        // a dedicated server applies no client mixins (RaceAPIMixin reads the client singleton, null there)
        if (mode.equals("server")) System.setProperty("standin.side", "SERVER");
        // The server property is set before this switch, so it is already in place when the host
        // starts; any other mode throws here, before anything is printed.
        switch (mode) {
            case "client" -> StandInHost.startNeoForge(Dist.CLIENT);
            case "server" -> StandInHost.startNeoForge(Dist.DEDICATED_SERVER);
            case "fabric" -> StandInHost.startFabric(EnvType.CLIENT);
            case "datagen" -> StandInHost.runNeoForgeDatagen(StandInHost.datagenOutput());
            case "fabric-datagen" -> StandInHost.runFabricDatagen(StandInHost.datagenOutput());
            default -> throw new IllegalArgumentException("Unknown start " + mode);
        }
        System.out.println("Started: " + StandInHost.started());
        StandInHost.modEntries().forEach((registry, n) -> System.out.println("  " + registry + ": " + n + " entries"));
        System.out.println("Default attribute sets: " + StandInHost.DEFAULT_ATTRIBUTES.size());
        StandInHost.DEFAULT_ATTRIBUTES.keySet().forEach(type -> System.out.println("  " + BuiltInRegistries.ENTITY_TYPE.getKey(type)));
        System.out.println("Renderers: " + StandInHost.renderers().size());
        System.out.println("Config files written: " + StandInHost.configFiles().size());
        StandInHost.configFiles().forEach(file -> System.out.println("  " + file));
        // endsWith matches both "datagen" and "fabric-datagen", so only those two modes print the
        // output path.
        if (mode.endsWith("datagen")) System.out.println("Data written to " + StandInHost.datagenOutput().toAbsolutePath());
    }
}
