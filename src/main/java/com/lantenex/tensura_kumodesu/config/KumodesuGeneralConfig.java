/*
 * Holds one general setting, refresh, saved under tensura_kumodesu/general. It starts true, so
 * KumodesuConfig.addToConfig merges its races once and then sets it false.
 */
package com.lantenex.tensura_kumodesu.config;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class KumodesuGeneralConfig extends ManasConfig {
    public General General = new General();

    @Override
    public String getFileName() {
        return "tensura_kumodesu/general";
    }

    public static class General extends ManasSubConfig {
        public boolean refresh = true;
    }
}
