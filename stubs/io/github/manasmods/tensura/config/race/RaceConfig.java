// Stand-in for Tensura's race config: RaceConfig.Default is the base of every race's config section.
package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.ManasSubConfig;

public final class RaceConfig {
    private RaceConfig() {
    }

    public static class Default extends ManasSubConfig {
    }
}
