// Stand-in for Forge: marks code present on one side only; nothing strips it here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
