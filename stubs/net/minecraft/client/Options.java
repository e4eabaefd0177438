// Stand-in for Minecraft's Options.
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Options {
    public final KeyMapping keyJump = new KeyMapping("key.jump");
    public final KeyMapping keyRight = new KeyMapping("key.right");
    public final KeyMapping keyLeft = new KeyMapping("key.left");
    public final KeyMapping keyUp = new KeyMapping("key.forward");
    public final KeyMapping keyDown = new KeyMapping("key.back");
    public final KeyMapping keyInventory = new KeyMapping("key.inventory");
    private final Map<String, OptionInstance<?>> options = new LinkedHashMap<>();

    public OptionInstance<Integer> fov() { return option("fov"); }
    public OptionInstance<Boolean> touchscreen() { return option("touchscreen"); }
    public OptionInstance<Double> sensitivity() { return option("mouseSensitivity"); }
    public OptionInstance<Integer> renderDistance() { return option("renderDistance"); }
    public OptionInstance<Integer> simulationDistance() { return option("simulationDistance"); }
    public OptionInstance<Double> gamma() { return option("gamma"); }
    public OptionInstance<Integer> guiScale() { return option("guiScale"); }
    public OptionInstance<Integer> framerateLimit() { return option("maxFps"); }
    public OptionInstance<Boolean> autoJump() { return option("autoJump"); }

    @SuppressWarnings("unchecked")
    private <T> OptionInstance<T> option(String name) {
        return (OptionInstance<T>) options.computeIfAbsent(name, n -> new OptionInstance<>());
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        for (KeyMapping key : List.of(keyJump, keyRight, keyLeft, keyUp, keyDown, keyInventory))
            lines.add("key_" + key.name + ":" + key.key.name());
        options.forEach((name, option) -> lines.add(name + ":" + option.value));
        try {
            Files.write(Path.of("options.txt"), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
