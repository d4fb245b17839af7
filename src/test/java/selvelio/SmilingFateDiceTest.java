package selvelio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;

class SmilingFateDiceTest {
    /**
     * The first chat message of each outcome, which rollUntil compares against.
     */
    static final String GOOD = "Fate has smiled on you", BAD = "Fate has shown you the other side";
    static class_1792 dice;

    @BeforeAll
    static void load() throws Exception {
        Game.load();
        // The id must match the one the mod registered. Otherwise the map gives null, and every
        // test fails on that null.
        dice = class_7923.field_41178.entries.get(class_2960.method_60655("smiling-fate-dice-l73zya5r", "selvelio"));
    }

    // The dice in hand, then 10 and 20 of a 64-stack, a non-stackable sword and empty slots.
    static class_1657 player(boolean creative) {
        class_1657 player = new class_1657();
        player.method_31549().field_7477 = creative;
        class_1661 inventory = player.method_31548();
        // A new inventory's selected slot is 0, so the stub's hand lookup returns the dice.
        inventory.method_5447(0, new class_1799(dice, 1));
        inventory.method_5447(1, new class_1799(Game.item("dirt", 64), 10));
        inventory.method_5447(2, new class_1799(Game.item("dirt", 64), 20));
        inventory.method_5447(3, new class_1799(Game.item("sword", 1), 1));
        return player;
    }

    static List<Integer> counts(class_1657 player) {
        // Only slots 0 to 4 are read: the four filled slots and one empty one, whose EMPTY stack
        // counts 0.
        return IntStream.range(0, 5).mapToObj(i -> player.method_31548().method_5438(i).method_7947()).toList();
    }

    // The roll is random: rolls on a fresh player until the wanted outcome comes up.
    static class_1657 rollUntil(String message, class_3218 world, boolean creative) {
        // Each try gets a new player, because a roll changes the inventory and the cooldown. The
        // world is shared, so whatever a roll leaves in it stays there.
        for (int i = 0; i < 1000; i++) {
            class_1657 player = player(creative);
            // Every roll on a server world must return field_5812, whichever outcome it gives.
            assertEquals(class_1269.field_5812, dice.method_7836(world, player, class_1268.MAIN_HAND));
            if (player.messages.get(0).getString().equals(message)) {
                return player;
            }
        }
        // fail always throws, and its generic return type lets it stand as the return value.
        return fail(message);
    }

    @Test
    void loadRegistersTheDiceWithStackSizeOne() {
        // The stub's toString prints the key's id with the namespace before the path, hence this
        // order.
        assertEquals("smiling-fate-dice-l73zya5r:selvelio", dice.toString());
        // A max of 1, not the default 64, proves the registration set the stack size.
        assertEquals(1, new class_1799(dice, 1).method_7914());
    }

    @Test
    void functionalTabListsTheDice() {
        // tab runs every listener of this key on an empty list, so exactly one entry means only
        // the dice was added.
        assertEquals(List.of(dice), Game.tab(class_7706.field_40197));
    }

    @Test
    void goodRollMultipliesStackableStacksUpToTheirMaxAndCoolsDownOutsideCreative() {
        class_1657 player = rollUntil(GOOD, new class_3218(), false);
        // 10 becoming 50 means a fivefold multiply. 20 would become 100 but is held at 64, and the
        // two max-1 stacks stay at 1.
        assertEquals(List.of(1, 50, 64, 1, 0), counts(player));
        assertEquals(Map.of(dice, 60), player.method_7357().ticks);
        // In creative mode no cooldown entry is made.
        assertTrue(rollUntil(GOOD, new class_3218(), true).method_7357().ticks.isEmpty());
    }

    @Test
    void badRollClearsTheInventoryAndBringsTheStorm() {
        class_3218 world = new class_3218();
        class_1657 player = rollUntil(BAD, world, false);
        assertEquals(List.of(0, 0, 0, 0, 0), counts(player));
        assertEquals(List.of(true, 12000), List.of(world.thundering, world.rainTicks));
        // 80 entities from one bad roll. The world is shared across tries, so these counts hold
        // only if the earlier good rolls spawned nothing.
        assertEquals(Map.of("wither", 20L, "creeper", 30L, "lightning_bolt", 30L),
            world.entities.stream().collect(Collectors.groupingBy(e -> e.type.toString(), Collectors.counting())));
        Function<class_1297, List<Double>> spot = e -> List.of(e.method_23317(), e.method_23318(), e.method_23321());
        // Indices 20 to 79 pair each creeper with an entity on the same spot. With 30 creepers at
        // even indices, the 30 bolts fill the odd ones, and the 20 withers take indices 0 to 19.
        for (int i = 20; i < 80; i += 2) {
            assertInstanceOf(class_1548.class, world.entities.get(i));
            assertEquals(spot.apply(world.entities.get(i)), spot.apply(world.entities.get(i + 1)));
        }
    }

    @Test
    void badRollWithNoRoomSpawnsNothing() {
        class_3218 world = new class_3218();
        // Solid blocks on every spot the dice tries: x and z from -8 to 7, y from 0 to 2.
        for (int i = 0; i < 16 * 16 * 3; i++) {
            // x is i % 16 - 8, z is i / 16 % 16 - 8 and y is i / 256. For example, i = 300 gives
            // the block (4, 1, -6), and 768 blocks are added in all.
            world.solidBlocks.add(new class_2338(i % 16 - 8, i / 256, i / 16 % 16 - 8));
        }
        rollUntil(BAD, world, false);
        // No spot passes the space check, yet the storm still starts.
        assertTrue(world.entities.isEmpty());
        assertTrue(world.thundering);
    }

    @Test
    void useOnClientWorldChangesNothing() {
        // true makes a client world. Use must still return field_5812 there but change no slot,
        // message, sound or cooldown.
        class_1937 world = new class_1937(true);
        class_1657 player = player(false);
        assertEquals(class_1269.field_5812, dice.method_7836(world, player, class_1268.MAIN_HAND));
        assertEquals(List.of(1, 10, 20, 1, 0), counts(player));
        assertTrue(player.messages.isEmpty() && world.sounds.isEmpty() && player.method_7357().ticks.isEmpty());
    }

    @Test
    void glintIsAlwaysShown() {
        // The stub Item returns false, so true must come from the dice's own override.
        assertTrue(dice.method_7886(new class_1799(dice, 1)));
    }

    @Test
    void tooltipLinesResolveToTheirEnglishText() {
        for (class_1836 type : class_1836.values()) {
            List<String> lines = new ArrayList<>();
            // The dice's tooltip must work with a null context and a null display component.
            dice.method_67187(new class_1799(dice, 1), null, null, text -> lines.add(text.getString()), type);
            assertEquals(type.method_8035() ? 9 : 4, lines.size());
            // getString falls back to the key itself, so a line starting with "item." is a
            // translation key that LANG did not resolve.
            assertTrue(lines.stream().noneMatch(line -> line.startsWith("item.")));
        }
    }
}
