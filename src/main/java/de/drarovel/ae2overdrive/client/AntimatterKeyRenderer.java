/*
 * Draws antimatter keys for AE2's screens and for displays on block faces as flat squares of the
 * antimatter's colour, and names them with the key's own display name. Both drawing methods take
 * the colour from the key's antimatter and force full alpha with FastColor.ARGB32.opaque, so a
 * colour value with no alpha bits still shows.
 */
package de.drarovel.ae2overdrive.client;

import appeng.api.client.AEKeyRenderHandler;

import com.mojang.blaze3d.vertex.PoseStack;

import de.drarovel.ae2overdrive.ae2.AntimatterKey;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FastColor;
import net.minecraft.world.level.Level;

// Antimatter has no texture, so it is drawn as a square of its colour.
public class AntimatterKeyRenderer implements AEKeyRenderHandler<AntimatterKey> {
    @Override
    public void drawInGui(Minecraft minecraft, GuiGraphics guiGraphics, int x, int y, AntimatterKey what) {
        // Fills one 16 by 16 slot from (x, y): at (4, 8) the square runs to (20, 24).
        guiGraphics.fill(x, y, x + 16, y + 16, FastColor.ARGB32.opaque(what.getAntimatter().color()));
    }

    @Override
    public void drawOnBlockFace(PoseStack poseStack, MultiBufferSource buffers, AntimatterKey what, float scale,
            int combinedLight, Level level) {
        int color = FastColor.ARGB32.opaque(what.getAntimatter().color());
        var pose = poseStack.last().pose();
        // The text background render type takes colour and light per vertex and no texture
        // coordinates, which is all a plain square needs.
        var buffer = buffers.getBuffer(RenderType.textBackground());
        // One quad of side scale, centred on the face.
        float half = scale / 2;
        // Corners go top-left, top-right, bottom-right, bottom-left at depth 0 in the pose's
        // plane; with scale 0.5 each corner sits 0.25 from the centre.
        buffer.addVertex(pose, -half, half, 0).setColor(color).setLight(combinedLight);
        buffer.addVertex(pose, half, half, 0).setColor(color).setLight(combinedLight);
        buffer.addVertex(pose, half, -half, 0).setColor(color).setLight(combinedLight);
        buffer.addVertex(pose, -half, -half, 0).setColor(color).setLight(combinedLight);
    }

    @Override
    public Component getDisplayName(AntimatterKey what) {
        // Delegates to the key, so screens and this handler show the same name.
        return what.getDisplayName();
    }
}
