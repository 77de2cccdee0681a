/*
 * Generates the mod's English (en_us) language file during data generation.
 */
package com.lantenex.tensura_kumodesu.neoforge.data;

import com.lantenex.tensura_kumodesu.helper.TensuraKumodesuLanguage;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class TensuraKumodesuLanguageProvider extends LanguageProvider {
    public TensuraKumodesuLanguageProvider(PackOutput output) {
        super(output, "tensura_kumodesu", "en_us");
    }

    @Override
    protected void addTranslations() {
        // Passing add as a callback lets the shared helper write each key and value straight into
        // this file.
        TensuraKumodesuLanguage.init(this::add);
    }
}
