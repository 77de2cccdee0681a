// Stand-in for ManasCore's config base: a config file whose public fields (and ManasSubConfig sections) are its settings.
package io.github.manasmods.manascore.config.api;

public abstract class ManasConfig {
    /** Path of the file under the config dir, without extension (".json" is appended). */
    public abstract String getFileName();
}
