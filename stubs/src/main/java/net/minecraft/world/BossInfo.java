// Stand-in for Minecraft 1.15.2: a boss bar: its name, how full it is, and whether it darkens the sky (its colour and
// style only matter to drawing).
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    private ITextComponent name;
    private float percent = 1.0F;
    private boolean darkenSky;

    /**
     * Colour and overlay are dropped here, while Minecraft keeps them with getters.
     */
    public BossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) { this.name = name; }

    public void func_186739_a(ITextComponent name) { this.name = name; }

    public void func_186735_a(float percent) { this.percent = percent; }

    public BossInfo func_186741_a(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    public enum Color { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

    public enum Overlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
