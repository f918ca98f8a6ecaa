/*
 * Holds the three settings read by the client's tick listener. AutoConfig stores them as JSON
 * under the name lookwitharrows and shows a tooltip for each.
 */
package com.evlero.lookwitharrows.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = "lookwitharrows")
@Environment(EnvType.CLIENT)
public class ModConfig implements ConfigData {
    @ConfigEntry.Gui.Tooltip
    public float sensitivity = 2.0f;

    @ConfigEntry.Gui.Tooltip
    public boolean invertY = false;
    
    @ConfigEntry.Gui.Tooltip
    public boolean snapMode = false; 
}
