// Stand-in for Minecraft's BlockPos (the host).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction direction) {
        return new BlockPos(this.x + direction.x, this.y + direction.y, this.z + direction.z);
    }
}
