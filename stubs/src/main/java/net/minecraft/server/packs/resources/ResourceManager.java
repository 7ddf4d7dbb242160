// Stand-in for Minecraft's resource manager: reads the assets and data packs of every classpath root
// (the mod's resources, its generated resources, and any data a run adds), and resolves tags.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import net.minecraft.resources.ResourceLocation;

public final class ResourceManager {
    private static final Map<String, Set<ResourceLocation>> TAGS = new HashMap<>();

    /** Every "<type>/<namespace>/<folder>/<path>.json" on the classpath, by "namespace:path". */
    public static Map<ResourceLocation, JsonElement> listJson(String type, String folder) {
        Map<ResourceLocation, JsonElement> found = new TreeMap<>();
        try {
            for (URL root : Collections.list(loader().getResources(type))) {
                Map<String, byte[]> files = new TreeMap<>();
                if (root.getProtocol().equals("file")) {
                    Path dir = Paths.get(root.toURI());
                    try (var walk = Files.walk(dir)) {
                        for (Path p : walk.filter(Files::isRegularFile).toList())
                            files.put(dir.relativize(p).toString().replace(File.separatorChar, '/'), Files.readAllBytes(p));
                    }
                } else if (root.getProtocol().equals("jar")) {
                    String jar = root.getPath().substring(5, root.getPath().indexOf('!'));
                    try (JarFile jf = new JarFile(new File(new URL("file:" + jar).toURI()))) {
                        for (var e : Collections.list(jf.entries()))
                            if (!e.isDirectory() && e.getName().startsWith(type + "/"))
                                files.put(e.getName().substring(type.length() + 1), jf.getInputStream(e).readAllBytes());
                    }
                }
                files.forEach((name, bytes) -> {
                    int slash = name.indexOf('/');
                    String prefix = folder + "/";
                    if (slash < 0 || !name.endsWith(".json") || !name.substring(slash + 1).startsWith(prefix)) return;
                    String path = name.substring(slash + 1 + prefix.length(), name.length() - 5);
                    found.put(new ResourceLocation(name.substring(0, slash), path), JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)));
                });
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not list " + type + "/*/" + folder, e);
        }
        return found;
    }

    public static boolean exists(String type, ResourceLocation location) {
        return loader().getResource(type + "/" + location.m_135827_() + "/" + location.m_135815_()) != null;
    }

    /** The ids a tag holds, following "#" references, merged over every data pack that has the file. */
    public static Set<ResourceLocation> tagMembers(ResourceLocation registry, ResourceLocation tag) {
        String dir = switch (registry.m_135815_()) {
            case "item", "block", "entity_type", "fluid", "game_event" -> registry.m_135815_() + "s";
            default -> registry.m_135815_();
        };
        String file = "data/" + tag.m_135827_() + "/tags/" + dir + "/" + tag.m_135815_() + ".json";
        Set<ResourceLocation> cached = TAGS.get(file);
        // Tags are cached for the whole run and never rebuilt, unlike Minecraft, which reloads
        // them with the data packs.
        if (cached != null) return cached;
        Set<ResourceLocation> members = new LinkedHashSet<>();
        TAGS.put(file, members);
        try {
            for (URL url : Collections.list(loader().getResources(file))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    var json = JsonParser.parseReader(r).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) members.clear();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        // The object form's "required" flag is ignored here; Minecraft drops a
                        // missing optional entry, while this stub adds every id as given.
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) members.addAll(tagMembers(registry, new ResourceLocation(id.substring(1))));
                        else members.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return members;
    }

    private static ClassLoader loader() { return ResourceManager.class.getClassLoader(); }
}
