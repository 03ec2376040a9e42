// Stand-in for Minecraft 1.15.2: a stack of transforms (scale and offset) that model drawing pushes and pops.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    /** Each entry: offset x, y, z, then scale x, y, z. */
    private final Deque<double[]> stack = new ArrayDeque<>();

    public MatrixStack() { stack.add(new double[]{0, 0, 0, 1, 1, 1}); }

    public void func_227860_a_() { stack.addLast(stack.getLast().clone()); }

    /** Throws when only the root entry is left: a pop without a push. */
    public void func_227865_b_() {
        if (stack.size() == 1) throw new IllegalStateException("pop without push");
        stack.removeLast();
    }

    public void func_227861_a_(double x, double y, double z) {
        double[] m = stack.getLast();
        m[0] += x * m[3];
        m[1] += y * m[4];
        m[2] += z * m[5];
    }

    public void func_227862_a_(float x, float y, float z) {
        double[] m = stack.getLast();
        m[3] *= x;
        m[4] *= y;
        m[5] *= z;
    }

}
