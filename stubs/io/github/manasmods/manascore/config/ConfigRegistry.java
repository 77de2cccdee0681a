// Stand-in for ManasCore's config registry: keeps configs and loads/saves them as commented JSON under manascore.configDir.
package io.github.manasmods.manascore.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigRegistry {
    public static final String CONFIG_DIR_PROPERTY = "manascore.configDir";
    private static final Gson GSON = new GsonBuilder().create();
    private static final Map<Class<?>, ManasConfig> CONFIGS = new LinkedHashMap<>();

    private ConfigRegistry() {
    }

    public static Path getConfigDir() {
        return Path.of(System.getProperty(CONFIG_DIR_PROPERTY, "config"));
    }

    public static Path getConfigFile(ManasConfig config) {
        return getConfigDir().resolve(config.getFileName() + ".json");
    }

    /** Keeps the config; values in its file, when the file exists, replace the defaults. */
    public static <T extends ManasConfig> T registerConfig(T config) {
        Path file = getConfigFile(config);
        if (Files.exists(file)) {
            try {
                read(config, JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        CONFIGS.put(config.getClass(), config);
        return config;
    }

    public static <T extends ManasConfig> T getConfig(Class<T> type) {
        ManasConfig config = CONFIGS.get(type);
        if (config == null) throw new IllegalStateException("Config not registered: " + type.getName());
        return type.cast(config);
    }

    public static Collection<ManasConfig> getConfigs() {
        return CONFIGS.values();
    }

    public static void saveAllConfigs() {
        for (ManasConfig config : CONFIGS.values()) {
            Path file = getConfigFile(config);
            StringBuilder out = new StringBuilder();
            write(config, out, "");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, out.append('\n').toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static List<Field> fields(Object holder) {
        List<Field> list = new ArrayList<>();
        for (Field field : holder.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) list.add(field);
        }
        return list;
    }

    private static void read(Object holder, JsonObject json) {
        try {
            for (Field field : fields(holder)) {
                JsonElement element = json.get(field.getName());
                if (element == null || element.isJsonNull()) continue;
                Object current = field.get(holder);
                if (current instanceof ManasSubConfig section && element.isJsonObject()) {
                    read(section, element.getAsJsonObject());
                } else if (!Modifier.isFinal(field.getModifiers())) {
                    field.set(holder, GSON.fromJson(element, field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object holder, StringBuilder out, String indent) {
        out.append("{\n");
        List<Field> fields = fields(holder);
        String inner = indent + "  ";
        try {
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                Comment comment = field.getAnnotation(Comment.class);
                if (comment != null) out.append(inner).append("// ").append(comment.value().replace("\n", " ")).append('\n');
                out.append(inner).append(GSON.toJson(field.getName())).append(": ");
                Object value = field.get(holder);
                if (value instanceof ManasSubConfig section) write(section, out, inner);
                else out.append(GSON.toJson(value, field.getGenericType()));
                out.append(i < fields.size() - 1 ? ",\n" : "\n");
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        out.append(indent).append('}');
    }
}
