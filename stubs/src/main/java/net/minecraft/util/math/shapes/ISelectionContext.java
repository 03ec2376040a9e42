// Stand-in for Minecraft 1.15.2: who asks for a shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    static ISelectionContext func_216377_a() { return new ISelectionContext() { }; }
}
