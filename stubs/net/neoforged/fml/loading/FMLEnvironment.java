// Stand-in for FML's FMLEnvironment: the dist the host started.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Defaults to CLIENT here; NeoForge sets it from the launched dist.
     */
    public static Dist dist = Dist.CLIENT;
}
