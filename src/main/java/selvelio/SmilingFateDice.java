/*
 * Registers the dice item once at mod startup and adds it to a creative tab. onInitialize builds a
 * registry key from MOD_ID and the path "selvelio", passes it through registerItem, and stores the
 * result in SMILING_FATE_DICE_ITEM. The tab listener reads that static field later, when the event
 * fires, so the field must be assigned before the listener is registered.
 */
package selvelio;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import selvelio.item.SmilingFateDiceItem;

public class SmilingFateDice implements ModInitializer {
    public static final String MOD_ID = "smiling-fate-dice-l73zya5r";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Stays null until onInitialize runs and is never reassigned after that.
     */
    public static class_1792 SMILING_FATE_DICE_ITEM;
    
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Smiling Fate Dice Mod!");
        
        // Register items
        class_2960 itemId = class_2960.method_60655(MOD_ID, "selvelio");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        SMILING_FATE_DICE_ITEM = registerItem(itemKey, SmilingFateDiceItem::new, 
            new class_1792.class_1793().method_63686(itemKey).method_7889(1));
        
        // Add to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
            .register(entries -> entries.method_45421(SMILING_FATE_DICE_ITEM));
    }
    
    /**
     * Binds the key to the settings, builds the item from those settings with the given factory,
     * and returns the instance the registry call hands back.
     */
    private static class_1792 registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 itemSettings = settings.method_63686(key);
        class_1792 item = factory.apply(itemSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
