// Stand-in for Fabric Loader: reads fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.*;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    /**
     * This builds new instances on every call, where Fabric Loader creates each entrypoint only
     * once.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        var entrypoints = new ArrayList<T>();
        try (var json = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement name : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key))
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        } catch (Exception e) { throw new IllegalStateException(e); }
        return entrypoints;
    }
}
