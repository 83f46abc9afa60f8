// Stand-in for Minecraft's PoseStack (the renderer): draws nothing.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f());

    public Pose last() {
        return this.pose;
    }

    public record Pose(Matrix4f pose) {
    }
}
