// Stand-in for Minecraft's CompoundTag: named values (numbers, strings, booleans, nested compounds).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Set<String> getAllKeys() {
        return values.keySet();
    }

    public int size() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    /** True when key holds a value of the vanilla tag type (99 = any number). */
    public boolean contains(String key, int type) {
        Object v = values.get(key);
        if (v == null) return false;
        return switch (type) {
            case TAG_BYTE -> v instanceof Boolean || v instanceof Byte;
            case TAG_INT -> v instanceof Integer;
            case TAG_LONG -> v instanceof Long;
            case TAG_FLOAT -> v instanceof Float;
            case TAG_DOUBLE -> v instanceof Double;
            case TAG_STRING -> v instanceof String;
            case TAG_COMPOUND -> v instanceof CompoundTag;
            case TAG_ANY_NUMERIC -> v instanceof Number || v instanceof Boolean;
            default -> false;
        };
    }

    public void remove(String key) {
        values.remove(key);
    }

    private Number number(String key) {
        Object v = values.get(key);
        if (v instanceof Boolean b) return b ? 1 : 0;
        return v instanceof Number n ? n : 0;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return number(key).intValue();
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        return number(key).intValue() != 0;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String s ? s : "";
    }

    public Tag put(String key, Tag tag) {
        Object old = values.put(key, tag);
        return old instanceof Tag t ? t : null;
    }

    public Tag get(String key) {
        Object v = values.get(key);
        return v instanceof Tag t ? t : null;
    }

    public CompoundTag getCompound(String key) {
        Object v = values.get(key);
        return v instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
