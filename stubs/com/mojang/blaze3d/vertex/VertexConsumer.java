// Stand-in for Minecraft's VertexConsumer (the renderer): draws nothing, keeps what is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer {
    public final List<Vector3f> positions = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();
    public final List<Integer> lights = new ArrayList<>();

    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        this.positions.add(pose.transformPosition(new Vector3f(x, y, z)));
        return this;
    }

    public VertexConsumer setColor(int color) {
        this.colors.add(color);
        return this;
    }

    public VertexConsumer setLight(int light) {
        this.lights.add(light);
        return this;
    }
}
