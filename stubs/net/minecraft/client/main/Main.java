// Stand-in for the game client: starts the mod and runs the ticks its arguments name (see README).
package net.minecraft.client.main;

import com.evlero.lookwitharrows.LookWithArrowsClient;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<Integer, String> KEY_NAMES = Map.of(
            GLFW.GLFW_KEY_UP, "up", GLFW.GLFW_KEY_DOWN, "down", GLFW.GLFW_KEY_LEFT, "left", GLFW.GLFW_KEY_RIGHT, "right");
    private static final class_310 CLIENT = new class_310();

    /**
     * Each argument is one tick, unlike the game's Main, which parses launch options.
     */
    public static void main(String[] args) {
        new LookWithArrowsClient().onInitializeClient();
        class_746 player = new class_746();
        for (String arg : args) {
            tick(player, arg);
            System.out.println("pitch " + player.method_36455() + " yaw " + player.method_36454());
        }
    }

    /**
     * '-' ticks with no player, and names outside the four arrows press nothing.
     */
    public static void tick(class_746 player, String keys) {
        CLIENT.field_1724 = keys.equals("-") ? null : player;
        var held = List.of(keys.split("\\+"));
        for (var binding : KeyBindingHelper.BINDINGS) {
            binding.pressed = held.contains(KEY_NAMES.get(binding.code));
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(CLIENT));
    }
}
