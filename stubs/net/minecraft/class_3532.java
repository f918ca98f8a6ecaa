// Stand-in for the game's math helper.
package net.minecraft;

public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
