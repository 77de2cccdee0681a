// Stand-in for Tensura's reincarnation config: the race pools offered when a player reincarnates.
package io.github.manasmods.tensura.config;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

public class ReincarnationConfig extends ManasConfig {
    public Races Races = new Races();

    @Override
    public String getFileName() {
        return "tensura/reincarnation";
    }

    public static class Races extends ManasSubConfig {
        @Comment("Race ids a player may choose when reincarnating.")
        public List<String> startingRaces = new ArrayList<>(List.of("tensura:human", "tensura:goblin", "tensura:slime"));
        @Comment("Race ids a random reincarnation picks from.")
        public List<String> randomRaces = new ArrayList<>(List.of("tensura:human", "tensura:goblin", "tensura:lizardman", "tensura:slime"));
    }
}
