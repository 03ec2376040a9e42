// Stand-in for Minecraft 1.15.2: the client: its world, player, font, textures and the screen on display.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;

public class Minecraft {
    private static Minecraft instance;
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    @Nullable
    public Screen field_71462_r;
    /** The scaled window size that screens are laid out in. */
    public int scaledWidth = 427;
    public int scaledHeight = 240;

    private Minecraft() {
        field_71441_e = new ClientWorld(new WorldInfo(0L, WorldType.field_77137_b));
        field_71439_g = new ClientPlayerEntity(field_71441_e, "Player");
        field_71441_e.func_217376_c(field_71439_g);
    }

    public static Minecraft func_71410_x() {
        return instance != null ? instance : start();
    }

    /** Host: a fresh client with a new world and a player in it; make it after the mod is loaded, so the player gets its capabilities. */
    public static Minecraft start() {
        instance = new Minecraft();
        return instance;
    }

    public TextureManager func_110434_K() { return textureManager; }

    /**
     * Null just leaves no screen, unlike Minecraft, which opens the main menu; the old screen gets
     * no removed call.
     */
    public void func_147108_a(@Nullable Screen screen) {
        field_71462_r = screen;
        if (screen != null) screen.init(this, scaledWidth, scaledHeight);
    }

    /** Host: the window changed size; the screen on display is laid out again. */
    public void resizeWindow(int width, int height) {
        scaledWidth = width;
        scaledHeight = height;
        if (field_71462_r != null) field_71462_r.resize(this, width, height);
    }
}
