// Stand-in for Minecraft's client (the host).
package net.minecraft.client;

public class Minecraft {
}
