/*
 * Registers four arrow-key bindings and a listener that turns the player's view from them at the
 * end of every client tick. Settings come from the config object loaded at startup. In snap mode,
 * turns pile up in static fields while any key is held and are applied in one step on the first
 * tick with no key held. Otherwise, each held key turns the view on every tick.
 */
package com.evlero.lookwitharrows;

import com.evlero.lookwitharrows.config.ModConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class LookWithArrowsClient implements ClientModInitializer {

    /**
     * Assigned in onInitializeClient before the tick listener is registered, so the listener never
     * reads it unset.
     */
    public static ModConfig config;
    
    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("lookwitharrows", "main"));
    private static class_304 lookUp;
    private static class_304 lookDown;
    private static class_304 lookLeft;
    private static class_304 lookRight;

    /**
     * These hold the pending snap-mode change, which is cleared after each apply. For example,
     * with sensitivity 2 and invertY off, holding Down for 10 ticks gives +20 pitch.
     */
    private static float accumulatedPitch = 0;
    private static float accumulatedYaw = 0;
    /**
     * This stores the previous tick's key state. A change from true to false is the release edge
     * that applies the snap.
     */
    private static boolean wasAnyPressed = false;

    @Override
    public void onInitializeClient() {
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
        config = AutoConfig.getConfigHolder(ModConfig.class).getConfig();

        lookUp = KeyBindingHelper.registerKeyBinding(new class_304("key.lookwitharrows.up", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UP, CATEGORY));
        lookDown = KeyBindingHelper.registerKeyBinding(new class_304("key.lookwitharrows.down", class_3675.class_307.field_1668, GLFW.GLFW_KEY_DOWN, CATEGORY));
        lookLeft = KeyBindingHelper.registerKeyBinding(new class_304("key.lookwitharrows.left", class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT, CATEGORY));
        lookRight = KeyBindingHelper.registerKeyBinding(new class_304("key.lookwitharrows.right", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT, CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            float sensitivity = config.sensitivity;
            // This sign multiplier flips the vertical direction, so with invertY on, Up adds pitch
            // instead of subtracting it.
            int invertY = config.invertY ? -1 : 1;
            
            boolean isUp = lookUp.method_1434();
            boolean isDown = lookDown.method_1434();
            boolean isLeft = lookLeft.method_1434();
            boolean isRight = lookRight.method_1434();
            
            boolean anyPressed = isUp || isDown || isLeft || isRight;

            if (config.snapMode) {
                // Collect the rotation while keys are held and apply it once all keys are released
                if (anyPressed) {
                    // Opposite keys held together cancel out for that tick.
                    if (isUp) accumulatedPitch -= sensitivity * invertY;
                    if (isDown) accumulatedPitch += sensitivity * invertY;
                    if (isLeft) accumulatedYaw -= sensitivity;
                    if (isRight) accumulatedYaw += sensitivity;
                } else if (wasAnyPressed) {
                    // The pitch sum is passed with bounds -90 and 90, while the yaw sum gets no
                    // bounds.
                    client.field_1724.method_36457(class_3532.method_15363(client.field_1724.method_36455() + accumulatedPitch, -90.0f, 90.0f));
                    client.field_1724.method_36456(client.field_1724.method_36454() + accumulatedYaw);
                    accumulatedPitch = 0;
                    accumulatedYaw = 0;
                }
            } else {
                // Each key applies separately, and pitch is bounded after each step.
                if (isUp) client.field_1724.method_36457(class_3532.method_15363(client.field_1724.method_36455() - (sensitivity * invertY), -90.0f, 90.0f));
                if (isDown) client.field_1724.method_36457(class_3532.method_15363(client.field_1724.method_36455() + (sensitivity * invertY), -90.0f, 90.0f));
                if (isLeft) client.field_1724.method_36456(client.field_1724.method_36454() - sensitivity);
                if (isRight) client.field_1724.method_36456(client.field_1724.method_36454() + sensitivity);
            }
            
            // This is recorded in both modes, so the release edge is always compared against the
            // immediately previous tick.
            wasAnyPressed = anyPressed;
        });
    }
}
