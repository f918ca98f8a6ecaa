// Stand-in for the config library's registry.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, Object> CONFIGS = new HashMap<>();

    /**
     * Returns nothing here, unlike AutoConfig.register, which returns the holder.
     */
    public static <T extends ConfigData> void register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        CONFIGS.put(configClass, factory.apply(configClass.getAnnotation(Config.class), configClass).deserialize());
    }

    public static <T> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return () -> configClass.cast(CONFIGS.get(configClass));
    }

    public interface ConfigHolder<T> {
        T getConfig();
    }
}
