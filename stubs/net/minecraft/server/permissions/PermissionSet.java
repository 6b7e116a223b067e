// Stand-in for the game's PermissionSet.
package net.minecraft.server.permissions;

public interface PermissionSet {}
