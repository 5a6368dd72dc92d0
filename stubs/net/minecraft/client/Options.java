// Stand-in for Minecraft's Options.
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;

public class Options extends LinkedHashMap<String, Object> {
    public final OptionInstance keyInventory = key("inventory"), keyUp = key("forward"), keyDown = key("back"),
            keyLeft = key("left"), keyRight = key("right"), keyJump = key("jump");

    private OptionInstance key(String name) { return new OptionInstance("key_key." + name); }
    public OptionInstance guiScale() { return new OptionInstance("guiScale"); }
    public OptionInstance framerateLimit() { return new OptionInstance("maxFps"); }
    public OptionInstance fov() { return new OptionInstance("fov"); }
    public OptionInstance renderDistance() { return new OptionInstance("renderDistance"); }
    public OptionInstance simulationDistance() { return new OptionInstance("simulationDistance"); }
    public OptionInstance autoJump() { return new OptionInstance("autoJump"); }
    public OptionInstance touchscreen() { return new OptionInstance("touchscreen"); }
    public OptionInstance sensitivity() { return new OptionInstance("mouseSensitivity"); }

    /**
     * Writes only options set through this stub, one name:value line each in set order; the real
     * client saves all its options.
     */
    public void save() {
        try {
            Files.write(Path.of("options.txt"), entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class OptionInstance {
        private final String name;

        OptionInstance(String name) { this.name = name; }
        /**
         * Stores unchecked, unlike validating real options.
         */
        public void set(Object value) { put(name, value); }
        public void setKey(String key) { set(key); }
    }
}
