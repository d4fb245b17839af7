/*
 * Client initializer that only writes one line to the shared logger at client startup.
 */
package selvelio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SmilingFateDiceClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {
        SmilingFateDice.LOGGER.info("Smiling Fate Dice Mod Client Initializer loaded.");
    }
}
