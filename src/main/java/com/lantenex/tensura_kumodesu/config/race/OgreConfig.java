package com.lantenex.tensura_kumodesu.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;

/**
 * Sizes and EP requirements of the ogre races, one section per race, with the same fields as the
 * taratect sections (1 means unchanged size).
 */
public class OgreConfig extends ManasConfig {
    public HighOgre HighOgre = new HighOgre();
    public OgreShaman OgreShaman = new OgreShaman();
    public OgreGeneral OgreGeneral = new OgreGeneral();
    public OgreKing OgreKing = new OgreKing();
    public WrathOni WrathOni = new WrathOni();

    /**
     * Shares the tensura_kumodesu/race directory with the taratect config.
     */
    @Override
    public String getFileName() {
        return "tensura_kumodesu/race/ogre_config";
    }

    // High ogre -> ogre shaman, or ogre general -> ogre king, or by awakening wrath oni.
    public static class HighOgre extends TaratectConfig.Size {
        /**
         * 1.1 on every multiplier adds 0.1 to each attribute; 10000 EP is needed to evolve into
         * it.
         */
        public HighOgre() { super(1.1, 1.1, 1.1, 1.1, 0, 10000); }
    }

    public static class OgreShaman extends TaratectConfig.Size {
        public OgreShaman() { super(1.15, 1.15, 1.15, 1.15, 0, 40000); }
    }

    public static class OgreGeneral extends TaratectConfig.Size {
        public OgreGeneral() { super(1.2, 1.2, 1.2, 1.2, 0, 40000); }
    }

    public static class OgreKing extends TaratectConfig.Size {
        /**
         * The largest ogre at 1.35, although WrathOni needs more EP (150000 against 100000).
         */
        public OgreKing() { super(1.35, 1.35, 1.35, 1.35, 0, 100000); }
    }

    public static class WrathOni extends TaratectConfig.Size {
        /**
         * Smaller than OgreKing (1.3 against 1.35) but with the highest EP requirement of the
         * ogres.
         */
        public WrathOni() { super(1.3, 1.3, 1.3, 1.3, 0, 150000); }
    }
}
