/*
 * A right-click item that rolls a d20 when world.field_9236 is false. Rolls of 2 to 20 multiply
 * every stackable inventory stack by five, up to each stack's maximum. A roll of 1 clears the
 * inventory and, in a class_3218 world, starts a storm and spawns mobs and lightning-struck
 * creepers near the player. Both spawning paths take their positions from getNearbySpawnPos. The
 * item also always shows the glint, and the tooltip adds extra lines in advanced mode.
 */
package selvelio.item;

import static selvelio.SmilingFateDice.MOD_ID;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/**
 * A dice that can bestow good or bad fortune upon the player when used.
 */
public class SmilingFateDiceItem extends class_1792 {
    /**
     * One shared generator supplies the roll, the spawn offsets and the reward and removal
     * amounts.
     */
    private static final Random RANDOM = new Random();
    
    public SmilingFateDiceItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack is read before the branch so that the cooldown is applied to the stack in the
        // hand that was used.
        class_1799 heldStack = user.method_5998(hand);
        
        // The sound, roll, outcome and cooldown run only when field_9236 is false; otherwise the
        // method just returns field_5812.
        if (!world.field_9236) {
            // Play the roll sound
            world.method_43128(
                null,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_14791,
                class_3419.field_15248,
                1.0F,
                1.0F
            );
            
            // nextInt(20) gives 0 to 19, so the roll is 1 to 20, and the bad branch has a 1 in 20
            // chance (5%).
            int roll = RANDOM.nextInt(20) + 1; // 1-20
            
            // Rolls from 2 to 20 are good, only 1 is bad
            if (roll >= 2 && roll <= 20) {
                // Good outcome
                handleGoodOutcome(world, user);
            } else {
                // Bad outcome (roll == 1)
                handleBadOutcome(world, user);
            }
            
            // Apply a cooldown outside creative mode
            if (!user.method_31549().field_7477) {
                // 60 ticks is 3 seconds at 20 ticks per second; the advanced tooltip hardcodes
                // "Cooldown: 3 seconds", so change both together.
                user.method_7357().method_62835(heldStack, 60); // 3 seconds
            }
        }
        
        // The same result is returned whether or not a roll happened.
        return class_1269.field_5812;
    }
    
    private void handleGoodOutcome(class_1937 world, class_1657 player) {
        // Every stackable stack is quintupled, capped at its max count
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_7946()) {
                // For example, 10 items with a max of 64 become min(64, 50) = 50, 20 items become
                // min(64, 100) = 64, and 1 item with a max of 16 becomes 5.
                int newCount = Math.min(stack.method_7914(), stack.method_7947() * 5);
                stack.method_7939(newCount);
                // The modified stack object is written back into the same slot i.
                player.method_31548().method_5447(i, stack);
            }
        }
        
        player.method_7353(class_2561.method_43470("Fate has smiled on you"), false);
        world.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14709,
            class_3419.field_15248,
            0.5F,
            1.2F
        );
    }
    
    /**
     * The message is sent first, then every slot is emptied; the closing sound plays even when the
     * world is not a class_3218.
     */
    private void handleBadOutcome(class_1937 world, class_1657 player) {
        player.method_7353(class_2561.method_43470("Fate has shown you the other side"), false);
        
        // Clear the whole inventory
        player.method_31548().method_5448();
        
        if (world instanceof class_3218 serverWorld) {
            // Start a thunderstorm for 12000 ticks (10 minutes)
            serverWorld.method_27910(0, 12000, true, true);
            
            // Spawn 20 mobs near the player
            spawnEntitiesNearPlayer(serverWorld, player, class_1299.field_6119, 20);
            
            // Spawn 30 creepers, each struck by lightning
            for (int i = 0; i < 30; i++) {
                // A creeper is created before a position is known; if no free spot turns up it is
                // discarded, so fewer than 30 may appear.
                class_1548 creeper = class_1299.field_6046.method_5883(serverWorld, class_3730.field_16461);
                if (creeper != null) {
                    class_2338 spawnPos = getNearbySpawnPos(serverWorld, player);
                    if (spawnPos != null) {
                        // The 0.5 offsets centre the creeper on the block, and the lightning below
                        // reads these same coordinates back.
                        creeper.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0.0F, 0.0F);
                        serverWorld.method_8649(creeper);
                        
                        // Charge the creeper by spawning a lightning bolt
                        class_1538 lightning = class_1299.field_6112.method_5883(serverWorld, class_3730.field_16461);
                        if (lightning != null) {
                            lightning.method_5814(creeper.method_23317(), creeper.method_23318(), creeper.method_23321());
                            serverWorld.method_8649(lightning);
                        }
                    }
                }
            }
        }
        
        world.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14792,
            class_3419.field_15248,
            0.6F,
            0.8F
        );
    }
    
    /**
     * Builds the ten-item table on each call and picks an entry uniformly, so each has a 1 in 10
     * chance.
     */
    private class_1799 getRandomReward() {
        class_1792[] rewards = {
            class_1802.field_8477,
            class_1802.field_8695,
            class_1802.field_8687,
            class_1802.field_22021,
            class_1802.field_8367,
            class_1802.field_8288,
            class_1802.field_8833,
            class_1802.field_8598,
            class_1802.field_8545,
            class_1802.field_8668
        };
        
        // The first three rewards come in 1-3, all others as a single item
        class_1792 selectedItem = rewards[RANDOM.nextInt(rewards.length)];
        // nextInt(3) gives 0 to 2, so the first three entries come as 1 to 3 items.
        int count = selectedItem == class_1802.field_8477 || selectedItem == class_1802.field_8695 || selectedItem == class_1802.field_8687 ? 1 + RANDOM.nextInt(3) : 1;
        
        return new class_1799(selectedItem, count);
    }
    
    /**
     * Scans slots in order and acts only on the first stack that is neither this dice nor
     * essential, then returns.
     */
    private void removeRandomItem(class_1657 player) {
        // Take 1-3 items from the first non-essential stack
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_7909() != this && !isEssentialItem(stack)) {
                // Removes min(stack size, 1 to 3) items from the stack, so a stack of 2 loses at
                // most 2.
                class_1799 removed = stack.method_7971(Math.min(stack.method_7947(), 1 + RANDOM.nextInt(3)));
                player.method_7353(
                    class_2561.method_43470("Lost: " + removed.method_7964().getString())
                        .method_27692(class_124.field_1061),
                    false
                );
                return;
            }
        }
        
        // If no items to remove, just show a message
        player.method_7353(
            class_2561.method_43470("The dice tried to take something, but your pockets were too empty!")
                .method_27692(class_124.field_1080),
            false
        );
    }
    
    /**
     * Matches on substrings of the item's toString, so "axe" accepts any item whose text contains
     * it, pickaxes included.
     */
    private boolean isEssentialItem(class_1799 stack) {
        // Don't remove essential items like tools, armor, or the dice itself
        return stack.method_7909() == this ||
               stack.method_7909().toString().contains("armor") ||
               stack.method_7909().toString().contains("sword") ||
               stack.method_7909().toString().contains("pickaxe") ||
               stack.method_7909().toString().contains("axe") ||
               stack.method_7909().toString().contains("shovel") ||
               stack.method_7909().toString().contains("hoe");
    }
    
    /**
     * Makes up to 15 random tries and returns null when all of them fail.
     */
    private class_2338 getNearbySpawnPos(class_3218 world, class_1657 player) {
        class_2338 playerPos = player.method_24515();
        for (int attempts = 0; attempts < 15; attempts++) {
            // (nextDouble - 0.5) * 16 lies in [-8, 8), and truncation toward zero gives -7 to 7;
            // for example, 0.95 gives 7.2, which becomes 7.
            int offsetX = (int) ((RANDOM.nextDouble() - 0.5) * 16);
            int offsetZ = (int) ((RANDOM.nextDouble() - 0.5) * 16);
            // The vertical offset is 0 to 2 blocks above the player's block.
            int offsetY = (int) (RANDOM.nextDouble() * 3);
            
            class_2338 spawnPos = playerPos.method_10069(offsetX, offsetY, offsetZ);
            
            // A spot is accepted when method_8587 passes for a box built from type field_6051's
            // size, centred on the block.
            if (world.method_8587(null, class_1299.field_6051.method_18386().method_30757(spawnPos.method_46558()))) {
                return spawnPos;
            }
        }
        return null;
    }
    
    /**
     * count is the number of attempts, not a guaranteed total: an attempt with no position spawns
     * nothing, and the entity is created only after a position is found.
     */
    private void spawnEntitiesNearPlayer(class_3218 world, class_1657 player, class_1299<?> type, int count) {
        for (int i = 0; i < count; i++) {
            class_2338 spawnPos = getNearbySpawnPos(world, player);
            if (spawnPos != null) {
                class_1297 entity = type.method_5883(world, class_3730.field_16461);
                if (entity != null) {
                    entity.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5,
                        0.0F,
                        0.0F
                    );
                    world.method_8649(entity);
                }
            }
        }
    }
    
    // Always show the enchantment glint
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
    
    // Describe the dice; advanced tooltips also show the odds, cooldown and item id
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Each key is "item." + MOD_ID + ".selvelio." plus a suffix, so the language file entries
        // must use the same id.
        textConsumer.accept(class_2561.method_43471("item." + MOD_ID + ".selvelio.tooltip")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item." + MOD_ID + ".selvelio.tooltip.faces")
            .method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43471("item." + MOD_ID + ".selvelio.tooltip.sad_face")
            .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item." + MOD_ID + ".selvelio.tooltip.usage")
            .method_27692(class_124.field_1054));
        
        if (type.method_8035()) {
            // The empty literal acts as a blank spacer line before the advanced details.
            textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
            textConsumer.accept(class_2561.method_43471("item." + MOD_ID + ".selvelio.tooltip.good_chance")
                .method_27692(class_124.field_1077));
            textConsumer.accept(class_2561.method_43471("item." + MOD_ID + ".selvelio.tooltip.bad_chance")
                .method_27692(class_124.field_1079));
            textConsumer.accept(class_2561.method_43470("Cooldown: 3 seconds")
                .method_27692(class_124.field_1064));
            // A literal string, so it must be kept in line with the "selvelio" path used at
            // registration.
            textConsumer.accept(class_2561.method_43470("Item ID: selvelio")
                .method_27692(class_124.field_1063));
        }
    }
}
