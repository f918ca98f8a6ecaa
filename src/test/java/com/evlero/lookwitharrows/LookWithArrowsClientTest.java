/*
 * Scripts ticks through the stub Main against a config file of sensitivity 30, which start writes
 * and has loaded once, then asserts pitch and yaw as text; the tests change fields of the shared
 * static config.
 */
package com.evlero.lookwitharrows;

import static com.evlero.lookwitharrows.LookWithArrowsClient.config;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LookWithArrowsClientTest {
    final class_746 player = new class_746();

    @BeforeAll
    static void start() throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("lookwitharrows.json"), "{\"sensitivity\":30}");
        Main.main(new String[0]);
    }

    /**
     * Each space-separated token is one tick: '-' ticks without a player, and 'none' presses
     * nothing.
     */
    void ticks(float pitch, float yaw, String ticks) {
        for (String keys : ticks.split(" ")) {
            Main.tick(player, keys);
        }
        assertEquals(pitch + " " + yaw, player.method_36455() + " " + player.method_36454());
    }

    @Test
    void heldKeysTurnByTheFilesSensitivityEveryTick() {
        config.snapMode = false;
        // Four ticks of 30 give yaw -120, while pitch is expected to stop at -90.
        ticks(-90, -120, "up+left up+left up+left up+left");
        config.invertY = true;
        ticks(90, -120, "up up up up up up up");
        config.invertY = false;
    }

    @Test
    void snapTurnsOnceOnReleaseClampedOnceAndKeptOverATickWithoutPlayer() {
        config.snapMode = true;
        ticks(0, 0, "up up up up down+right");
        // The held keys turned nothing, so the turn is expected on release.
        ticks(-90, 30, "none none");
        ticks(-90, 30, "down -");
        ticks(-60, 30, "none");
    }
}
