/*
 * Targets CloneEntity with a mixin that declares no fields or methods, so it adds nothing to that
 * class.
 */
package com.lantenex.tensura_kumodesu.mixin;

import io.github.manasmods.tensura.entity.human.CloneEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(CloneEntity.class)
public class CloneEntityMixin {
}
