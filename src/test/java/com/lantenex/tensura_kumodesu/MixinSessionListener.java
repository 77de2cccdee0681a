package com.lantenex.tensura_kumodesu;

import net.fabricmc.loader.impl.launch.StandInMixins;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Applies the mod's mixins when the test JVM opens its launcher session, before any test class loads.
 * Surefire also opens a session inside the Maven JVM, where the tests do not run: there it does nothing.
 */
public class MixinSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // The mixins must be applied before any target class loads, since a class already loaded
        // stays unmixed. Only the test JVM loads this class through the system loader.
        if (getClass().getClassLoader() == ClassLoader.getSystemClassLoader()) StandInMixins.apply();
    }
}
