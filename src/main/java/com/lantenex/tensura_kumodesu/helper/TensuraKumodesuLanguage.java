/*
 * Feeds English translation pairs to a consumer supplied by the caller, one pair per accept call.
 * init runs every section in a fixed order, and each section lists its entries through a small
 * helper. The helper builds the full key by putting a category prefix, such as
 * entity.tensura_kumodesu. or tensura_kumodesu.race., in front of the id. No state is kept, so the
 * consumer alone decides what happens to the pairs, including a key that arrives twice.
 */
package com.lantenex.tensura_kumodesu.helper;

import java.util.function.BiConsumer;

/**
 * Add any JSON side data translation here.
 */
public final class TensuraKumodesuLanguage {

    /**
     * The consumer gets the pairs of all eight sections, with races first and entities last. Each
     * section uses its own key prefix, so an id such as deadly_poison, which appears in skills,
     * effects and deaths, ends up under three different keys.
     */
    public static void init(BiConsumer<String, String> biConsumer) {
        TensuraKumodesuLanguage.races(biConsumer);
        TensuraKumodesuLanguage.ui(biConsumer);
        TensuraKumodesuLanguage.skill(biConsumer);
        TensuraKumodesuLanguage.skillmode(biConsumer);
        TensuraKumodesuLanguage.addeffect(biConsumer);
        TensuraKumodesuLanguage.adddeath(biConsumer);
        TensuraKumodesuLanguage.block(biConsumer);
        TensuraKumodesuLanguage.entity(biConsumer);
    }

    /**
     * Requirement labels for UI text. For example, lord_requirement becomes the key
     * tensura_kumodesu.ui.lord_requirement with the value "a Spirit Lord".
     */
    private static void ui(BiConsumer<String, String> add) {
        addUI("any_sin_requirement", "any Deadly Sin Skill", add);
        addUI("lord_requirement", "a Spirit Lord", add);
    }

    private static void addUI(String id, String name, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("tensura_kumodesu.ui." + id, name);
    }

    //Add races here!
    public static void races(BiConsumer<String, String> add) {
        // Each race adds two keys, a name and a .description entry. races is public, so it can
        // also be called on its own, outside init.
        addRace("small_lesser_taratect", "Small Lesser Taratect", "The weakest possible species, all it knows how to do is charge at opponents head-on.", add);
        addRace("orthocadinaht","Orthocadinaht", "If you're reading this then you are skipping progression.", add);
        addRace("arch_taratect","Arch Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("greater_taratect","Greater Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("great_taratect","Great Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("queen_taratect","Queen Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("small_taratect","Small Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("taratect","Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("poison_taratect","Poison Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("lesser_poison_taratect","Lesser Poison Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("lesser_taratect","Lesser Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("great_poison_taratect","Great Poison Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("small_poison_taratect","Small Poison Taratect", "If you're reading this then you are skipping progression.", add);
        addRace("zoa_ele","Zoa Ele", "If you're reading this then you are skipping progression.", add);
        addRace("ede_saine","Ede Saine", "If you're reading this then you are skipping progression.", add);
        addRace("zana_horowa","Zana Horowa", "If you're reading this then you are skipping progression.", add);
        addRace("arachne", "Arachne", "If you're reading this then you are skipping progression.", add);

        addRace("ogre_shaman", "Ogre Shaman", "If you're reading this then you are skipping progression.", add);
        addRace("high_ogre", "High Ogre", "If you're reading this then you are skipping progression.", add);
        addRace("ogre_general", "Ogre General", "If you're reading this then you are skipping progression.", add);
        addRace("ogre_king", "Ogre King", "If you're reading this then you are skipping progression.", add);
        addRace("wrath_oni", "Wrath Oni", "If you're reading this then you are skipping progression.", add);
    }

    //Add skills here!
    private static void skill(BiConsumer<String, String> addTranslation) {
        // Two keys per skill: deadly_poison yields tensura_kumodesu.skill.deadly_poison for the
        // name and tensura_kumodesu.skill.deadly_poison.description for the text.
        addSkill("deadly_poison", "Deadly Poison", "Decently more lethal than Poison.", addTranslation);
        addSkill("deadly_spider_poison", "Deadly Spider Poison", "Highly lethal.", addTranslation);
        addSkill("fatal_spider_poison", "Fatal Spider Poison", "Corrodes the victims body and spirit.", addTranslation);
        addSkill("divine_magic_release", "Divine Magic Control", "Is this the pinnacle of magic control...?", addTranslation);
        addSkill("egg_laying", "Egg Laying", "Be a good mother.", addTranslation);
        addSkill("humanification", "Humanification", "Become more human-like.", addTranslation);
        addSkill("spider_movement", "Spider Movement", "Grants the user night vision, cobweb immunity and special climbing.", addTranslation);
        addSkill("taboo", "Taboo", "What sins have you committed?.", addTranslation);
        addSkill("resolve", "Resolve", "Keep going.", addTranslation);
        addSkill("determination", "Determination", "Don't let it end here.", addTranslation);
        addSkill("perseverance", "Perseverance", "Shine like a comet, until you burnout.", addTranslation);
        addSkill("weapon_creation", "Weapon Creation", "Allows the user to create unique weapons to wield.", addTranslation);
        addSkill("wondrous_weapon_creation", "Wondrous Weapon Creation", "Allows the user to create wondrous weapons to wield.", addTranslation);
        addSkill("height_of_occultism", "Height of Occultism", "The pinnacle of magic and sorcery.", addTranslation);
    }

    //Add skill modes here!
    private static void skillmode(BiConsumer<String, String> addTranslation) {
        // Adds one entry: tensura_kumodesu.skill.mode.default mapped to "Default", because
        // addSkillMode writes its description argument under that fixed key.
        addSkillMode("mode", "default", "Default", addTranslation);
    }
    //Add effects here!
    private static void addeffect(BiConsumer<String, String> addTranslation) {
        // Status effect names use effect.<namespace>.<id>, the key form the game looks up for
        // effects, so these ids have to match the registered effect ids.
        addEffect("fatal_spider_poison","Fatal Spider Poison", addTranslation);
        addEffect("deadly_spider_poison","Deadly Spider Poison", addTranslation);
        addEffect("deadly_poison","Deadly Poison", addTranslation);
    }

    //Add death attack messages here!
    private static void adddeath(BiConsumer<String, String> addTranslation) {
        // %1$s is a positional format argument that the game fills with the victim's display name
        // when it builds the death message, giving, for example, "<victim> died to deadly poison".
        addDeath("fatal_spider_poison", "%1$s died to fatal spider poison", addTranslation);
        addDeath("deadly_spider_poison", "%1$s died to deadly spider poison", addTranslation);
        addDeath("deadly_poison", "%1$s died to deadly poison", addTranslation);
    }

    //Add any block language here!
    private static void block(BiConsumer<String, String> addTranslation) {
        // Block names use block.tensura_kumodesu.<id>; taratect_egg is the only block listed.
        addBlock("taratect_egg", "Taratect Egg", addTranslation);
    }

    //Add entity language here!
    private static void entity(BiConsumer<String, String> addTranslation) {
        // Entity names go under entity.tensura_kumodesu.<id>. Every taratect id from races()
        // appears here too, and the entity. prefix keeps the two sets apart. The ogre race ids
        // have no entity name here.
        addEntity("small_lesser_taratect", "Small Lesser Taratect", addTranslation);
        addEntity("orthocadinaht", "Orthocadinaht", addTranslation);
        addEntity("lesser_taratect", "Lesser Taratect", addTranslation);
        addEntity("lesser_poison_taratect", "Lesser Poison Taratect", addTranslation);
        addEntity("poison_taratect", "Poison Taratect", addTranslation);
        addEntity("great_poison_taratect", "Great Poison Taratect", addTranslation);
        addEntity("small_taratect", "Small Taratect", addTranslation);
        addEntity("small_poison_taratect", "Small Poison Taratect", addTranslation);
        addEntity("zoa_ele", "Zoa Ele", addTranslation);
        addEntity("ede_saine", "Ede Saine", addTranslation);
        addEntity("zana_horowa", "Zana Horowa", addTranslation);
        addEntity("arachne", "Arachne", addTranslation);
        addEntity("taratect", "Taratect", addTranslation);
        addEntity("great_taratect", "Great Taratect", addTranslation);
        addEntity("greater_taratect", "Greater Taratect", addTranslation);
        addEntity("arch_taratect", "Arch Taratect", addTranslation);
        addEntity("queen_taratect", "Queen Taratect", addTranslation);
    }

    private static void addEntity(String id, String name, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("entity.tensura_kumodesu." + id, name);
    }

    private static void addBlock(String id, String name, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("block.tensura_kumodesu." + id, name);
    }

    /**
     * Two accept calls per skill; the description key is the name key with .description added.
     */
    private static void addSkill(String id, String name, String description, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("tensura_kumodesu.skill." + id, name);
        addTranslation.accept("tensura_kumodesu.skill." + id + ".description",
                description);
    }

    private static void addEffect(String id, String name, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("effect.tensura_kumodesu." + id, name);
    }

    private static void addDeath(String id, String name, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("death.attack.tensura_kumodesu." + id, name);
    }

    /**
     * The key is fixed, so every call stores its description value under
     * tensura_kumodesu.skill.mode.default, and a second call would send that same key again.
     */
    private static void addSkillMode(String id, String name, String description, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("tensura_kumodesu.skill.mode.default", description);
    }

    /**
     * Same two-key pattern as addSkill with the tensura_kumodesu.race. prefix. For example,
     * arachne gives tensura_kumodesu.race.arachne and tensura_kumodesu.race.arachne.description.
     */
    private static void addRace(String id, String name, String description, BiConsumer<String, String> addTranslation) {
        addTranslation.accept("tensura_kumodesu.race." + id, name);
        addTranslation.accept("tensura_kumodesu.race." + id + ".description",
                description);
    }

}
