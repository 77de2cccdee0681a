/*
 * Language provider for Fabric datagen. The shared TensuraKumodesuLanguage helper receives
 * translationBuilder::add as its sink, so each key and text it emits goes into the generated
 * language file. The constructor is protected, but the same-package datagen entrypoint can still
 * use it.
 */
package com.lantenex.tensura_kumodesu.fabric.data;

import com.lantenex.tensura_kumodesu.helper.TensuraKumodesuLanguage;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

public class TensuraKumodesuLanguageProvider extends FabricLanguageProvider {
    protected TensuraKumodesuLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generateTranslations(HolderLookup.Provider provider, TranslationBuilder translationBuilder) {
        TensuraKumodesuLanguage.init(translationBuilder::add);
    }
}
