/*
 * Runs the NeoForge data generators once into a cleared output folder and checks their files
 * against what the mod's code supplies. The first test compares the English language JSON with
 * every pair TensuraKumodesuLanguage.init emits. It also reads one entity existence JSON per entry
 * that KumodesuEntityExistenceData.bootstrap yields and compares each field with that entry. The
 * second test subclasses the language provider to add a key twice and expects the run to fail
 * without writing a language file. The static helpers are package-visible so other tests in the
 * package can reuse them.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantenex.tensura_kumodesu.data.existence.KumodesuEntityExistenceData;
import com.lantenex.tensura_kumodesu.helper.TensuraKumodesuLanguage;
import com.lantenex.tensura_kumodesu.neoforge.data.TensuraKumodesuLanguageProvider;

import io.github.manasmods.tensura.data.existence.EntityExistenceData;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.PackOutput;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeDatagenTest {
    /**
     * Every test writes under this folder, and the duplicate-key test uses a subfolder of it, so
     * the one deletion in run also clears that subfolder.
     */
    static final Path OUT = StandInHost.datagenOutput().resolve("neoforge");

    @BeforeAll
    static void run() throws IOException {
        // Clearing first keeps files from an earlier run from padding the file count or satisfying
        // the exists check below.
        deleteTree(OUT);
        StandInHost.runNeoForgeDatagen(OUT);
    }

    @Test
    void writesTheLanguageFileAndOneExistenceEntryPerBootstrapEntity() throws IOException {
        Map<String, String> lang = language(OUT);
        // Map.equals ignores the LinkedHashMap order, so this checks the same keys with the same
        // texts, not the order they were written in.
        assertEquals(languageKeys(), lang);
        assertEquals("Arachne", lang.get("tensura_kumodesu.race.arachne"));
        assertEquals("%1$s died to deadly poison", lang.get("death.attack.tensura_kumodesu.deadly_poison"));

        List<EntityExistenceData> entries = new ArrayList<>();
        // The callback's return value is unused here, so the lambda only collects each entry's
        // data and returns null.
        KumodesuEntityExistenceData.bootstrap((key, data) -> {
            entries.add(data);
            return null;
        });
        Path folder = OUT.resolve("data/tensura_kumodesu/tensura/entity_existence");
        // The count must match exactly, so any stray file in the folder fails the test even when
        // every expected file is present.
        try (Stream<Path> files = Files.list(folder)) {
            assertEquals(entries.size(), files.count());
        }
        for (EntityExistenceData data : entries) {
            // Each file is named by the path of the entity id alone, without its namespace, while
            // the entity field inside holds the full id.
            JsonObject json = JsonParser.parseString(Files.readString(folder.resolve(data.entity().getPath() + ".json"))).getAsJsonObject();
            assertEquals(data.entity().toString(), json.get("entity").getAsString());
            // The five numbers are compared in this fixed order, each read from the JSON as a
            // double.
            assertEquals(List.of(data.level(), data.minMagicule(), data.maxMagicule(), data.minAura(), data.maxAura()),
                    Stream.of("level", "minMagicule", "maxMagicule", "minAura", "maxAura").map(f -> json.get(f).getAsDouble()).toList());
            // Skills are compared as ordered lists of id strings, so the JSON array must keep the
            // entry's order.
            assertEquals(data.skills().stream().map(Object::toString).toList(), json.getAsJsonArray("skills").asList().stream().map(e -> e.getAsString()).toList());
        }
    }

    @Test
    void aProviderGivenTheSameKeyTwiceFails() {
        Path out = OUT.resolve("duplicate");
        // The base translations already contain this key, as the lookup above shows, so this
        // second add is the duplicate.
        TensuraKumodesuLanguageProvider provider = new TensuraKumodesuLanguageProvider(new PackOutput(out)) {
            @Override
            protected void addTranslations() {
                super.addTranslations();
                add("tensura_kumodesu.race.arachne", "Arachne");
            }
        };
        // join wraps the provider's failure in a CompletionException, which is a RuntimeException
        // and satisfies the assertion.
        assertThrows(RuntimeException.class, () -> provider.run().join());
        // The failed run must leave no partial language file behind.
        assertFalse(Files.exists(out.resolve("assets/tensura_kumodesu/lang/en_us.json")));
    }

    /** Every key and text TensuraKumodesuLanguage gives (also used by FabricDatagenTest). */
    static Map<String, String> languageKeys() {
        Map<String, String> keys = new LinkedHashMap<>();
        TensuraKumodesuLanguage.init(keys::put);
        return keys;
    }

    static Map<String, String> language(Path out) throws IOException {
        Map<String, String> lang = new LinkedHashMap<>();
        // getAsString throws if any value is not a JSON primitive, so nested objects in the file
        // would fail the read.
        JsonParser.parseString(Files.readString(out.resolve("assets/tensura_kumodesu/lang/en_us.json"))).getAsJsonObject()
                .entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
        return lang;
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> files = Files.walk(root)) {
            // Paths are sorted in reverse so each child comes before its parent directory;
            // Files.delete refuses a non-empty directory.
            for (Path file : files.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(file);
        }
    }
}
