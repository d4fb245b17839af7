// Stand-in for Minecraft's PlayerEntity: inventory, abilities, cooldowns and the chat messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657() {
        super(null);
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(inventory.selectedSlot);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * The overlay flag is ignored. Minecraft shows overlay messages above the hotbar instead of in
     * chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
