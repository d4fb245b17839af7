// Stand-in for Minecraft's EntityType: a name, a factory and the entity's dimensions.
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1297> field_6119 = new class_1299<>("wither", class_1297::new, 0.9F, 3.5F);
    public static final class_1299<class_1548> field_6046 = new class_1299<>("creeper", class_1548::new, 0.6F, 1.7F);
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt", class_1538::new, 0.0F, 0.0F);
    public static final class_1299<class_1297> field_6051 = new class_1299<>("zombie", class_1297::new, 0.6F, 1.95F);
    private final String name;
    private final Function<class_1299<T>, T> factory;
    private final class_4048 dimensions;

    private class_1299(String name, Function<class_1299<T>, T> factory, float width, float height) {
        this.name = name;
        this.factory = factory;
        this.dimensions = new class_4048(width, height);
    }

    /**
     * The world and the reason are ignored, so the entity gets no world, unlike Minecraft, which
     * passes the world in.
     */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.apply(this);
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    @Override
    public String toString() {
        return name;
    }
}
