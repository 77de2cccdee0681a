/*
 * Holds the taratect race settings, one public section per race, each filled with fixed defaults
 * by its no-argument constructor. Size carries hitbox, eye, shadow and model-offset values plus
 * the EP needed to evolve into the race. SizeAndReach adds reach and step height for the arch and
 * queen stages, and OgreConfig builds its sections from the same Size class.
 */
package com.lantenex.tensura_kumodesu.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * Sizes and EP requirements of the taratect races, one section per race. Sizes are multipliers
 * where 1 means unchanged; they rise along each evolution line.
 */
public class TaratectConfig extends ManasConfig {
    /**
     * Each section starts at its class defaults; the small lesser taratect needs 0 EP, since both
     * the main and poison lines begin there.
     */
    public SmallLesserTaratect SmallLesserTaratect = new SmallLesserTaratect();
    public SmallTaratect SmallTaratect = new SmallTaratect();
    public Taratect Taratect = new Taratect();
    public GreatTaratect GreatTaratect = new GreatTaratect();
    public GreaterTaratect GreaterTaratect = new GreaterTaratect();
    public ArchTaratect ArchTaratect = new ArchTaratect();
    public QueenTaratect QueenTaratect = new QueenTaratect();
    public LesserTaratect LesserTaratect = new LesserTaratect();
    public LesserPoisonTaratect LesserPoisonTaratect = new LesserPoisonTaratect();
    public PoisonTaratect PoisonTaratect = new PoisonTaratect();
    public GreatPoisonTaratect GreatPoisonTaratect = new GreatPoisonTaratect();
    public Orthocadinaht Orthocadinaht = new Orthocadinaht();
    public SmallPoisonTaratect SmallPoisonTaratect = new SmallPoisonTaratect();
    public ZoaEle ZoaEle = new ZoaEle();
    public EdeSaine EdeSaine = new EdeSaine();
    public ZanaHorowa ZanaHorowa = new ZanaHorowa();
    public Arachne Arachne = new Arachne();

    @Override
    public String getFileName() {
        return "tensura_kumodesu/race/taratect_config";
    }

    /**
     * The values every race section carries; the races add (value - 1) to their attributes.
     */
    public static class Size extends RaceConfig.Default {
        @Comment("Hitbox width multiplier (1 = unchanged).")
        public float width;
        @Comment("Hitbox height multiplier (1 = unchanged).")
        public float height;
        @Comment("Eye height multiplier (1 = unchanged).")
        public float eyeHeight;
        @Comment("Shadow size multiplier (1 = unchanged).")
        public float shadowSize;
        @Comment("Vertical offset of the model.")
        public float yOffset;
        @Comment("EP needed to evolve into this race.")
        public double epRequirement;

        /**
         * Taking doubles lets subclasses pass plain literals; the five size values are narrowed to
         * float, so 1.15 is kept as the nearest float, while epRequirement stays a double.
         * Protected, so sections are made only through subclasses.
         */
        protected Size(double width, double height, double eyeHeight, double shadowSize, double yOffset, double epRequirement) {
            this.width = (float) width;
            this.height = (float) height;
            this.eyeHeight = (float) eyeHeight;
            this.shadowSize = (float) shadowSize;
            this.yOffset = (float) yOffset;
            this.epRequirement = epRequirement;
        }

        /**
         * The getters hand back the stored fields unchanged, with no range check, so a 0 or
         * negative value reaches the caller as is.
         */
        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getEyeHeight() {
            return eyeHeight;
        }

        public float getShadowSize() {
            return shadowSize;
        }

        /**
         * Every section in this file and in OgreConfig sets this to 0.
         */
        public float getYOffset() {
            return yOffset;
        }
    }

    /**
     * The last stages also change reach and step height, with the same (value - 1) offset.
     */
    public static class SizeAndReach extends Size {
        @Comment("Entity reach: adds (value - 1) blocks.")
        public double entityRange;
        @Comment("Block reach: adds (value - 1) blocks.")
        public double blockRange;
        @Comment("Step height: adds (value - 1) blocks.")
        public double stepHeight;

        /**
         * One size value fills width, height, eye height and shadow, and yOffset is fixed at 0, so
         * these stages cannot be stretched unevenly through this constructor.
         */
        protected SizeAndReach(double size, double epRequirement, double entityRange, double blockRange, double stepHeight) {
            super(size, size, size, size, 0, epRequirement);
            this.entityRange = entityRange;
            this.blockRange = blockRange;
            this.stepHeight = stepHeight;
        }

        public double getEntityRange() {
            return entityRange;
        }

        public double getBlockRange() {
            return blockRange;
        }

        public double getStepHeight() {
            return stepHeight;
        }
    }

    // Main line: small lesser -> small -> taratect -> great -> greater -> arch -> queen.
    public static class SmallLesserTaratect extends Size {
        /**
         * At 0.4 the (value - 1) rule gives -0.6 to each size value, shrinking the hatchling.
         */
        public SmallLesserTaratect() { super(0.4, 0.4, 0.4, 0.4, 0, 0); }
    }

    public static class SmallTaratect extends Size {
        public SmallTaratect() { super(0.6, 0.6, 0.6, 0.6, 0, 1000); }
    }

    public static class Taratect extends Size {
        public Taratect() { super(1, 1, 1, 1, 0, 5000); }
    }

    public static class GreatTaratect extends Size {
        public GreatTaratect() { super(1.5, 1.5, 1.5, 1.5, 0, 20000); }
    }

    public static class GreaterTaratect extends Size {
        public GreaterTaratect() { super(2, 2, 2, 2, 0, 50000); }
    }

    public static class ArchTaratect extends SizeAndReach {
        /**
         * Traced: size 2.5 adds 1.5, reach 2 adds 1 block for both entities and blocks, step 1.5
         * adds half a block; needs 100000 EP.
         */
        public ArchTaratect() { super(2.5, 100000, 2, 2, 1.5); }
    }

    public static class QueenTaratect extends SizeAndReach {
        /**
         * Size 3.5 adds 2.5, reach 3 adds 2 blocks, step 2 adds 1 block; 400000 EP is the highest
         * requirement in this file.
         */
        public QueenTaratect() { super(3.5, 400000, 3, 3, 2); }
    }

    // Poison line: small lesser -> lesser -> lesser poison -> poison -> great poison or orthocadinaht.
    public static class LesserTaratect extends Size {
        public LesserTaratect() { super(0.8, 0.8, 0.8, 0.8, 0, 1000); }
    }

    public static class LesserPoisonTaratect extends Size {
        public LesserPoisonTaratect() { super(1.2, 1.2, 1.2, 1.2, 0, 3000); }
    }

    public static class PoisonTaratect extends Size {
        public PoisonTaratect() { super(1.5, 1.5, 1.5, 1.5, 0, 10000); }
    }

    public static class GreatPoisonTaratect extends Size {
        /**
         * Size 3 makes it the largest section here after the queen, bigger than the arch stage,
         * for only 40000 EP.
         */
        public GreatPoisonTaratect() { super(3, 3, 3, 3, 0, 40000); }
    }

    public static class Orthocadinaht extends Size {
        /**
         * Same 40000 EP as GreatPoisonTaratect, the other branch from PoisonTaratect, but at size
         * 2.
         */
        public Orthocadinaht() { super(2, 2, 2, 2, 0, 40000); }
    }

    // Special line: small -> small poison -> zoa ele -> ede saine -> zana horowa -> arachne.
    public static class SmallPoisonTaratect extends Size {
        public SmallPoisonTaratect() { super(0.7, 0.7, 0.7, 0.7, 0, 3000); }
    }

    public static class ZoaEle extends Size {
        /**
         * Shadow 0.75 is set apart from the 0.8 body size.
         */
        public ZoaEle() { super(0.8, 0.8, 0.8, 0.75, 0, 5000); }
    }

    public static class EdeSaine extends Size {
        public EdeSaine() { super(1, 1, 1, 0.8, 0, 20000); }
    }

    public static class ZanaHorowa extends Size {
        public ZanaHorowa() { super(1.5, 1.5, 1.5, 1.5, 0, 50000); }
    }

    public static class Arachne extends Size {
        /**
         * Width and shadow are 1.6 while height and eye height are 2, so the hitbox grows taller
         * than it grows wide.
         */
        public Arachne() { super(1.6, 2, 2, 1.6, 0, 200000); }
    }
}
