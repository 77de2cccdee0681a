/*
 * Hides parts of the player-like model used for clone entities, based on the race of the clone's
 * owner. The code runs right after the renderer's setAllVisible call, so its changes override that
 * reset for the frame. Arachne owners lose the leg and pants parts, and owners whose race is a
 * SmallLesserTaratectRace lose the whole model.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.entity.human.PlayerLikeRenderer;
import io.github.manasmods.tensura.entity.human.CloneEntity;

import java.util.Optional;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerLikeRenderer.class)
public abstract class PlayerLikeRendererMixin<T extends TamableAnimal> {

    @Inject(
            method = "setModelProperties(Lnet/minecraft/world/entity/TamableAnimal;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/model/PlayerModel;setAllVisible(Z)V",
                    shift = At.Shift.AFTER
            )
    )
    private void kumodesu$hideParts(T entity, CallbackInfo ci) {
        // Only CloneEntity instances are changed; other tamable animals that use this renderer
        // keep full visibility.
        if (!(entity instanceof CloneEntity)) return;
        Player player = (Player) entity.getOwner();
        // A clone without an owner, or whose owner has no race, keeps the visibility that
        // setAllVisible set.
        if (player == null) return;

        Optional<ManasRaceInstance> raceInstance = RaceAPI.getRaceFrom(player).getRace();
        if(raceInstance.isEmpty())return;
        ManasRaceInstance race = raceInstance.get();
        // The cast through Object is needed because the mixin class is not a PlayerLikeRenderer to
        // the compiler, although it is merged into one at runtime.
        PlayerLikeRenderer<T> renderer = (PlayerLikeRenderer<T>)(Object)this;
        PlayerModel<T> model = (PlayerModel<T>) renderer.getModel();

        // ARACHNE is checked first, so an Arachne race matches here even if its class is also a
        // SmallLesserTaratectRace.
        if(race.getRace().equals(KumodesuRaces.ARACHNE.get())){
            // Hide lower body layers:
            model.leftLeg.visible = false;
            model.rightLeg.visible = false;
            model.leftPants.visible = false;
            model.rightPants.visible = false;
        }else if(race.getRace() instanceof SmallLesserTaratectRace){
            // Hides every part, overriding the visibility that setAllVisible set just before.
            model.setAllVisible(false);
        }
    }
}
