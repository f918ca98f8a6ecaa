// Stand-in for the config library's config marker.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
