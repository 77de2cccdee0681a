package com.lantenex.tensura_kumodesu.client;

import com.lantenex.tensura_kumodesu.client.renderer.KumodesuEntityRenderer;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import dev.architectury.event.events.client.ClientTickEvent;

import io.github.manasmods.tensura.ability.SkillUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class KumodesuClient {

	public static void init(){
		KumodesuEntityRenderer.register();
		ClientTickEvent.CLIENT_POST.register(KumodesuClient::onClientTick);

	}

	/**
	 * Runs on the client after every tick, for the local player only.
	 */
	private static void onClientTick(Minecraft mc) {
		Player player = mc.player;
		if (player == null || player.isSpectator()) return;
		// Wall climbing applies only while the SPIDERMOVEMENT skill is toggled on.
		if (!SkillUtils.isSkillToggled(player, KumoIntrinsicSkills.SPIDERMOVEMENT.get())) return;
		AABB box = player.getBoundingBox();

		boolean touchingWall = false;
		// Widening by 0.01 reaches blocks flush against the player's sides, which the bare box
		// would not include.
		int minX = (int) Math.floor(box.minX - 0.01);
		int maxX = (int) Math.floor(box.maxX + 0.01);
		int minY = (int) Math.floor(box.minY);
		// The extra 0.1 also checks the block just above the head.
		int maxY = (int) Math.floor(box.maxY + 0.1);
		int minZ = (int) Math.floor(box.minZ - 0.01);
		int maxZ = (int) Math.floor(box.maxZ + 0.01);

		// The outer loops stop as soon as one wall block is found.
		for (int y = minY; y <= maxY && !touchingWall; y++) {
			for (int x = minX; x <= maxX && !touchingWall; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = player.level().getBlockState(pos);
					if (!state.isAir() && !state.getCollisionShape(player.level(), pos).isEmpty()) {
						// Ignora la casilla donde el jugador se está moviendo (por ejemplo, al subir)
						if (!box.intersects(new AABB(pos))) {
							touchingWall = true;
							break;
						}
					}
				}
			}
		}

		if (touchingWall) {
			// Any horizontal motion counts, not only motion toward the wall.
			boolean movingIntoWall = player.getDeltaMovement().x != 0 || player.getDeltaMovement().z != 0;
			if (movingIntoWall || player.isCrouching()) {
				// Simula el Movimiento ascendente si hay espacio
				AABB boxAbove = player.getBoundingBox().move(0, 0.2, 0);
				// The box is raised by the 0.2 blocks climbed per tick, so this tests the space
				// above the player.
				boolean canMoveUp = player.level().noCollision(player, boxAbove);

				double yMotion = player.getDeltaMovement().y;
				// Crouching or holding jump sets vertical motion to 0, so the player holds on
				// without climbing or falling.
				if (player.isCrouching() || mc.options.keyJump.isDown()) {
					// Si agacha o deja saltar detiene caída
					yMotion = 0;
				} else {
					// Otherwise the player climbs at least 0.2 blocks per tick, or stops if there
					// is no room.
					yMotion = canMoveUp ? Math.max(yMotion, 0.2) : 0; // auto ascenso
				}

				player.setDeltaMovement(player.getDeltaMovement().x, yMotion, player.getDeltaMovement().z);
				// Clearing fall distance stops a fall counted during climbing from causing damage
				// on landing.
				player.fallDistance = 0;
			}
		}
	}
}
