// Stand-in for Minecraft 1.15.2: the result of a click.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL
}
