// Stand-in for ManasCore's config section: a nested group of settings inside a ManasConfig.
package io.github.manasmods.manascore.config.api;

public class ManasSubConfig {
}
