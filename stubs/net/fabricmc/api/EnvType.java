// Stand-in for the mod loader's sides.
package net.fabricmc.api;

/**
 * Only CLIENT here; the loader's enum also has SERVER.
 */
public enum EnvType { CLIENT }
