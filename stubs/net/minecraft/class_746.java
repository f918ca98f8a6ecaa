// Stand-in for the client's player.
package net.minecraft;

public class class_746 {
    private float pitch;
    private float yaw;

    public float method_36455() { return pitch; }
    /**
     * Stores any value, even a non-finite one, unlike the game's entity, which discards non-finite
     * rotations.
     */
    public void method_36457(float pitch) { this.pitch = pitch; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
}
