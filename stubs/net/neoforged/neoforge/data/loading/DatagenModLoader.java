// Stand-in for NeoForge's DatagenModLoader: true while the host runs data generation.
package net.neoforged.neoforge.data.loading;

public class DatagenModLoader {
    public static boolean runningDataGen;

    public static boolean isRunningDataGen() {
        return runningDataGen;
    }
}
