// Stand-in for Minecraft's ServerWorld: its weather, the entities spawned into it and its solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_3218 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public int rainTicks;
    public boolean thundering;

    public class_3218() {
        super(false);
    }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.rainTicks = rainDuration;
        this.thundering = thundering;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Only the listed blocks count, each as a full cube, whereas Minecraft also checks block
     * shapes and entities.
     */
    public boolean method_8587(class_1297 entity, class_238 box) {
        return solidBlocks.stream().noneMatch(p -> p.x() < box.maxX() && p.x() + 1 > box.minX()
            && p.y() < box.maxY() && p.y() + 1 > box.minY() && p.z() < box.maxZ() && p.z() + 1 > box.minZ());
    }
}
