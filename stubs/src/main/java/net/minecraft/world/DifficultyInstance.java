// Stand-in for Minecraft 1.15.2: how hard a spot is, on normal difficulty: 1.5, growing to 2 as the world ages.
package net.minecraft.world;

public class DifficultyInstance {
    private final float additionalDifficulty;

    /**
     * Only world time counts here, while Minecraft also weighs chunk inhabited time and moon
     * phase.
     */
    public DifficultyInstance(long worldTime) { this.additionalDifficulty = 1.5F + 0.5F * Math.max(0.0F, Math.min(1.0F, (worldTime - 72000.0F) / 1440000.0F)); }

}
