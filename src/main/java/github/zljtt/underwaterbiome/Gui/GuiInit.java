/*
 * Holds one shared integer constant used as the book screen's id.
 */
package github.zljtt.underwaterbiome.Gui;

public class GuiInit {
	public static final int GUI_BOOK = 114;
}
