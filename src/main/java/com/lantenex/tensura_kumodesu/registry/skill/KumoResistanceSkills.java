package com.lantenex.tensura_kumodesu.registry.skill;

/**
 * This class has no static fields, so loading it queues no skills.
 */
public class KumoResistanceSkills {
    /**
     * Holds no skills yet; called from KumodesuRegistry like the other skill registries.
     */
    public static void init() {
    }
}
