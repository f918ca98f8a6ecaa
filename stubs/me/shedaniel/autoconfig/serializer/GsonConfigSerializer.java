// Stand-in for the config library's Gson serializer for config/<name>.json.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass) {
    public T deserialize() {
        // The path is relative to the working directory, whereas the library uses the loader's
        // config directory.
        Path path = Path.of("config", definition.name() + ".json");
        Gson gson = new Gson();
        try {
            if (Files.notExists(path)) {
                Files.createDirectories(path.getParent());
                Files.writeString(path, gson.toJson(gson.fromJson("{}", configClass)));
            }
            return gson.fromJson(Files.readString(path), configClass);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
