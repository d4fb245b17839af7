// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, named by their fields.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14791 = new class_3414("field_14791"), field_14709 = new class_3414("field_14709"), field_14792 = new class_3414("field_14792");
}
