// Stand-in for Minecraft 1.15.2: where drawn vertices go; nothing is drawn here.
package com.mojang.blaze3d.vertex;

/**
 * No methods here, unlike Minecraft's IVertexBuilder.
 */
public interface IVertexBuilder {
}
