// Stand-in for Minecraft's PackOutput: the output folder of generated data and resource packs.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    public enum Target {
        DATA_PACK("data"),
        RESOURCE_PACK("assets");

        final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }

    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** The folder of one pack kind: <out>/data or <out>/assets. */
    public Path getOutputFolder(Target target) {
        return outputFolder.resolve(target.directory);
    }
}
