// Stand-in for Minecraft 1.15.2: a network connection; the stand-in has no real networking, so it carries nothing.
package net.minecraft.network;

public class NetworkManager {
}
