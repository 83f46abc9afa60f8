// Stand-in for Minecraft's client (the host): no game runs here, only the type is passed on.
package net.minecraft.client;

public class Minecraft {
}
