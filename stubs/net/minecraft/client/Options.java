// Stand-in for Minecraft: save() keeps the name:value lines.
package net.minecraft.client;

import java.util.*;

public class Options {
    public final KeyMapping keyJump = new KeyMapping("key.jump"), keyRight = new KeyMapping("key.right"), keyLeft = new KeyMapping("key.left"),
            keyUp = new KeyMapping("key.forward"), keyDown = new KeyMapping("key.back"), keyInventory = new KeyMapping("key.inventory");
    private final Map<String, OptionInstance<?>> options = new LinkedHashMap<>();
    public List<String> saved;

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
    private <T> OptionInstance<T> option(String name) { return (OptionInstance<T>) options.computeIfAbsent(name, n -> new OptionInstance<>()); }

    public void save() {
        saved = new ArrayList<>();
        // An unset key writes as "null" here, where Minecraft writes the bound input's name.
        KeyMapping.ALL.forEach((name, key) -> saved.add("key_" + name + ":" + key.key));
        options.forEach((name, option) -> saved.add(name + ":" + option.value));
    }
}
