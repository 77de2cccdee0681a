// Stand-in for GeckoLib's AnimatableManager: the animatable's controllers by name; animate runs each controller's handler.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

/**
 * Gathers the animatable's controllers once, at construction, keyed by name in registration order,
 * where a repeated name replaces the earlier controller; animate runs each controller's handler in
 * that order, passing one shared state.
 */
public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers())
            controllers.put(controller.getName(), (AnimationController<T>) controller);
    }

    public Map<String, AnimationController<T>> getAnimationControllers() {
        return controllers;
    }

    /** Animates the animatable once: every controller runs its handler with the given state. */
    public void animate(AnimationState<T> state) {
        for (AnimationController<T> controller : controllers.values()) {
            state.withController(controller);
            controller.process(state);
        }
    }

    public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(List.of(controllers));
            return this;
        }
    }
}
