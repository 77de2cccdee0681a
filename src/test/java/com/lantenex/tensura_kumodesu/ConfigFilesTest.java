/*
 * Each test gets a fresh @TempDir, so files from one test never reach another. Within a test,
 * start runs a child JVM on the same classpath with -Dmanascore.configDir pointing at that dir,
 * waits for it to finish, and fails if its exit code is not 0. Between starts, edit rewrites a
 * file through read and a change. The assertions look at the two race pools in reincarnation.json
 * and the refresh flag in general.json.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lantenex.tensura_kumodesu.example.StartMod;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The config files over several starts in one config dir, edited between starts as a player would. One JVM starts
 * the mod once, so each start is the README's start (the example's main) in a child JVM with the dir as its setting.
 */
class ConfigFilesTest {
    /**
     * The race the mod merges into both pools of reincarnation.json.
     */
    private static final String RACE = "tensura_kumodesu:small_lesser_taratect";
    private static final String REINCARNATION = "tensura/reincarnation.json";
    private static final String GENERAL = "tensura_kumodesu/general.json";

    @TempDir
    Path dir;

    @Test
    void firstStartWritesEveryFileAndAddsTheRaceToBothPoolsOnce() throws Exception {
        start(StartMod.class);
        try (Stream<Path> files = Files.walk(dir)) {
            // Files.walk includes subfolders, so the count covers every regular file anywhere
            // under dir.
            assertEquals(7, files.filter(Files::isRegularFile).count());
        }
        assertInBothPools(1);
        // After the merge, the first start leaves refresh false.
        assertFalse(refresh());
    }

    @Test
    void secondStartLeavesThePoolsAsTheFileHasThem() throws Exception {
        start(StartMod.class);
        edit(REINCARNATION, json -> pools(json).forEach(pool -> {
            pool.remove(new JsonPrimitive(RACE));
            pool.add("tensura:orc");
        }));
        JsonObject edited = read(REINCARNATION);
        start(StartMod.class);
        // The second start must keep the edit exactly as written: RACE stays out of the pools and
        // tensura:orc stays in.
        assertEquals(edited, read(REINCARNATION));
    }

    @Test
    void refreshSetToTrueMergesAgainWithoutADuplicate() throws Exception {
        start(StartMod.class);
        // Removes RACE from randomRaces only, since pools puts it at index 1. The merge must then
        // add it there without doubling it in startingRaces.
        edit(REINCARNATION, json -> pools(json).get(1).remove(new JsonPrimitive(RACE)));
        edit(GENERAL, json -> json.getAsJsonObject("General").addProperty("refresh", true));
        start(StartMod.class);
        assertInBothPools(1);
        // The refresh flag is reset to false once the merge has run.
        assertFalse(refresh());
    }

    @Test
    void widthEditedInTheTaratectFileResizesSmallTaratectOnTheNextStart() throws Exception {
        start(StartMod.class);
        edit("tensura_kumodesu/race/taratect_config.json", json -> json.getAsJsonObject("SmallTaratect").addProperty("width", 0.9));
        String out = start(Report.class);
        // The expected hitbox width is 0.6 × 0.9 = 0.54. The child's output is the failure
        // message.
        assertEquals(0.6 * 0.9, printed(out, "hitbox width "), 1e-6, out);
        // The modifier is the width minus 1: 0.9 − 1 = −0.1.
        assertEquals(0.9 - 1, printed(out, "width modifier "), 1e-6, out);
    }

    /** The child's main for the width: the example's start, then SMALL_TARATECT's hitbox width and its race's width modifier. */
    public static final class Report {
        public static void main(String[] args) {
            // Runs the normal start first, so the registry suppliers read below are filled.
            StartMod.main(args);
            System.out.println("hitbox width " + KumodesuEntities.SMALL_TARATECT.get().getWidth());
            System.out.println("width modifier " + KumodesuRaces.SMALL_TARATECT.get().getAttributeModifiers()
                    .get(TensuraAttributes.WIDTH_MULTIPLIER).get(DefaultRace.DEFAULT_RACE_ID).amount());
        }
    }

    private String start(Class<?> main) throws Exception {
        // Uses the java binary of the running JVM with the same classpath, and points the child's
        // config dir at this test's dir.
        Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dmanascore.configDir=" + dir, "-cp", System.getProperty("java.class.path"), main.getName())
                .redirectErrorStream(true).start();
        // Stderr is merged into stdout, and all of it is read before waitFor. This gives one
        // captured log, and the child never blocks on a full pipe.
        String out = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, child.waitFor(), out);
        return out;
    }

    private static double printed(String out, String label) {
        // If no line starts with the label, the fallback label + "NaN" leaves "NaN" after the
        // substring. That parses to NaN, so the assertion fails and shows the output instead of
        // throwing.
        return Double.parseDouble(out.lines().filter(line -> line.startsWith(label)).findFirst().orElse(label + "NaN").substring(label.length()));
    }

    private void assertInBothPools(long times) throws IOException {
        for (JsonArray pool : pools(read(REINCARNATION)))
            assertEquals(times, pool.asList().stream().filter(race -> race.getAsString().equals(RACE)).count(), pool.toString());
    }

    private boolean refresh() throws IOException {
        return read(GENERAL).getAsJsonObject("General").get("refresh").getAsBoolean();
    }

    private static List<JsonArray> pools(JsonObject reincarnation) {
        JsonObject races = reincarnation.getAsJsonObject("Races");
        // The order is fixed, startingRaces then randomRaces, and the refresh test depends on
        // index 1.
        return List.of(races.getAsJsonArray("startingRaces"), races.getAsJsonArray("randomRaces"));
    }

    private JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    private void edit(String file, Consumer<JsonObject> change) throws IOException {
        JsonObject json = read(file);
        change.accept(json);
        // Writes compact JSON from toString, so the mod has to read back a file laid out
        // differently from the one it wrote.
        Files.writeString(dir.resolve(file), json.toString());
    }
}
