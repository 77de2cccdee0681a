// Stand-in for Fabric's FabricLoader: reports the environment the host started.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * Settable and CLIENT by default; Fabric Loader reports the side it actually started.
     */
    public static EnvType environment = EnvType.CLIENT;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return environment;
    }
}
