// Stand-in for Fabric Loader and the Minecraft client: loads the mod as fabric.mod.json names it, then takes typed commands.
package standin;

import static java.lang.System.out;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.Gson;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Game {
    record ModJson(String id, Map<String, List<String>> entrypoints) {
    }

    // Reads fabric.mod.json and the mod's lang file, then calls the main and client entrypoints; returns the mod id.
    public static String load() throws Exception {
        ModJson mod = new Gson().fromJson(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json")), ModJson.class);
        InputStream lang = Game.class.getResourceAsStream("/assets/" + mod.id() + "/lang/en_us.json");
        if (lang != null) {
            class_2561.LANG.putAll(new Gson().fromJson(new InputStreamReader(lang), Map.class));
        }
        // Each entrypoint must name a class with a no-argument constructor. Fabric Loader also
        // accepts field and method references.
        for (String name : mod.entrypoints().get("main")) {
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints always run here, whereas Fabric Loader runs them only in a client
        // environment.
        for (String name : mod.entrypoints().get("client")) {
            ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        return mod.id();
    }

    public static List<class_1792> tab(class_5321<class_1761> key) {
        List<class_1792> entries = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(key).forEach(listener -> listener.modifyEntries(entries::add));
        return entries;
    }

    public static class_1792 item(String name, int maxCount) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name));
        return new class_1792(new class_1792.class_1793().method_63686(key).method_7889(maxCount));
    }

    public static void main(String[] args) throws Exception {
        // Maven's -q sets slf4j-simple to error in this JVM; the game logs at info.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        String id = load();
        out.println("Functional Blocks tab: " + tab(class_7706.field_40197));
        class_1657 player = new class_1657();
        class_1661 inventory = player.method_31548();
        class_7923.field_41178.entries.forEach((itemId, item) -> {
            if (itemId.namespace().equals(id)) {
                inventory.method_5447(inventory.selectedSlot, new class_1799(item, 1));
            }
        });
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = (line.trim() + " -").split("\\s+");
            class_1799 held = player.method_5998(class_1268.MAIN_HAND);
            if (line.trim().matches("give \\S+ \\d+( \\d+)?")) {
                int slot = 0;
                while (!inventory.method_5438(slot).method_7960()) {
                    slot++;
                }
                int max = words.length > 4 ? Integer.parseInt(words[3]) : 64;
                inventory.method_5447(slot, new class_1799(item(words[1], max), Integer.parseInt(words[2])));
            } else if (words[0].equals("creative")) {
                player.method_31549().field_7477 = !player.method_31549().field_7477;
                out.println("Creative mode: " + player.method_31549().field_7477);
            } else if (words[0].matches("use|tooltip") && held.method_7960()) {
                out.println("Nothing in hand.");
            } else if (words[0].equals("use")) {
                // Time passes between commands: each use starts afresh, the last cooldown over.
                class_3218 server = new class_3218();
                player.messages.clear();
                player.method_7357().ticks.clear();
                // Both calls share one player and one stack, whereas in Minecraft the client and
                // the server each hold their own copy.
                held.method_7909().method_7836(new class_1937(true), player, class_1268.MAIN_HAND);
                held.method_7909().method_7836(server, player, class_1268.MAIN_HAND);
                player.messages.forEach(message -> out.println("Chat: " + message.getString()));
                out.println("Sounds: " + server.sounds.stream().map(class_3414::id).toList());
                out.println("Weather: " + (server.thundering ? "thunderstorm for " + server.rainTicks + " ticks" : "clear"));
                out.println("Spawned: " + server.entities.stream().collect(Collectors.groupingBy(e -> e.type.toString(), TreeMap::new, Collectors.counting())));
                out.println("Cooldown: " + player.method_7357().ticks.getOrDefault(held.method_7909(), 0) + " ticks");
                for (int slot = 0; slot < inventory.method_5439(); slot++) {
                    class_1799 stack = inventory.method_5438(slot);
                    if (!stack.method_7960()) {
                        out.println("Slot " + slot + ": " + stack.method_7909() + " x" + stack.method_7947());
                    }
                }
            } else if (words[0].equals("tooltip")) {
                class_1836 type = words[1].equals("advanced") ? class_1836.ADVANCED : class_1836.BASIC;
                held.method_7909().method_67187(held, null, null, text -> out.println("[" + text.formatting + "] " + text.getString()), type);
            } else {
                out.println("Commands: give <name> <count> [max], use, creative, tooltip [advanced]");
            }
        }
    }
}
