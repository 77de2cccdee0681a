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

    public static class Properties {
        boolean hasCollision = true;
        boolean isRandomlyTicking;
        boolean canOcclude = true;
        boolean isAir;
        boolean requiresCorrectToolForDrops;
        boolean forceSolidOn;
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.STONE;

        public static Properties of() {
            return new Properties();
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties strength(float strength) {
            return strength(strength, strength);
        }

        public Properties requiresCorrectToolForDrops() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties randomTicks() {
            isRandomlyTicking = true;
            return this;
        }

        public Properties noOcclusion() {
            canOcclude = false;
            return this;
        }

        public Properties noCollission() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties air() {
            isAir = true;
            return this;
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties forceSolidOn() {
            forceSolidOn = true;
            return this;
        }

        public boolean isRandomlyTicking() {
            return isRandomlyTicking;
        }

        public boolean hasCollision() {
            return hasCollision;
        }

        public boolean canOcclude() {
            return canOcclude;
        }

        public boolean isAir() {
            return isAir;
        }

        public boolean forcesSolid() {
            return forceSolidOn;
        }

        public boolean requiresTool() {
            return requiresCorrectToolForDrops;
        }

        public float destroyTime() {
            return destroyTime;
        }

        public SoundType soundType() {
            return soundType;
        }
    }
}
