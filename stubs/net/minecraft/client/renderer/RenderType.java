// Stand-in for Minecraft's RenderType (the renderer): draws nothing.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType TEXT_BACKGROUND = new RenderType("text_background");

    public static RenderType textBackground() {
        return TEXT_BACKGROUND;
    }
}
