// Stand-in for Minecraft's Entity: its type and position.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    private double x, y, z;

    public class_1297(class_1299<?> type) {
        this.type = type;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Yaw and pitch are ignored here, while Minecraft's Entity also sets the rotation.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
