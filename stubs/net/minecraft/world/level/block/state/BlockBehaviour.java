// Stand-in for Minecraft's BlockBehaviour: the base of blocks, with the Properties a block is built from.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    /** Keeps collision, random ticks and air; strength, tool, occlusion, solidity and sound only matter to mining, drawing and sound, which the stand-in has no part of. */
    public static class Properties {
        boolean hasCollision = true;
        boolean isRandomlyTicking;
        boolean isAir;

        public static Properties of() {
            return new Properties();
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties strength(float strength) {
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            return this;
        }

        public Properties randomTicks() {
            isRandomlyTicking = true;
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }

        public Properties noCollission() {
            hasCollision = false;
            return this;
        }

        public Properties air() {
            isAir = true;
            return this;
        }

        public Properties sound(SoundType soundType) {
            return this;
        }

        public Properties forceSolidOn() {
            return this;
        }

        public boolean isRandomlyTicking() {
            return isRandomlyTicking;
        }

        public boolean hasCollision() {
            return hasCollision;
        }

        public boolean isAir() {
            return isAir;
        }
    }
}
