package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.wrapper.PreviewRacesWrapper;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.tensura.client.screen.ReincarnationScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * While the reincarnation screen is open, the local player's race lookups return the race selected
 * there, so rendering previews that choice.
 */
@Mixin(value = RaceAPI.class)
public abstract class RaceAPIMixin {
    @Inject(method = "getRaceFrom(Lnet/minecraft/world/entity/LivingEntity;)Lio/github/manasmods/manascore/race/api/Races;", at = @At("HEAD"), cancellable = true)
    private static void kumodesu$previewRace(LivingEntity entity, CallbackInfoReturnable<Races> cir) {
        // Runs on every getRaceFrom call; it needs the client Minecraft instance, so it belongs on
        // the client side only.
        if (!(entity instanceof Player)) return;
        Minecraft mc = Minecraft.getInstance();
        // Other players, and the integrated server's own player objects, keep their real race.
        if (entity != mc.player) return;
        if (!(mc.screen instanceof ReincarnationScreen)) return;
        ReincarnationScreen screen = (ReincarnationScreen) mc.screen;

        // use accessor for the invoker
        ManasRace selected = ((ReincarnationScreenAccessor)(Object) screen).kumodesu$getSelectedRace();
        // With nothing selected, the normal lookup runs unchanged.
        if (selected == null) return;

        // Reads the stored race data directly instead of calling getRaceFrom again, which would
        // re-enter this hook.
        Races original = entity.manasCore$getStorage(RaceStorage.getKey());
        cir.setReturnValue(new PreviewRacesWrapper(original, selected));
    }
}
