// Stand-in for Minecraft's Items: the ten the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8477 = new class_1792(new class_1792.class_1793()), field_8695 = new class_1792(new class_1792.class_1793()),
        field_8687 = new class_1792(new class_1792.class_1793()), field_22021 = new class_1792(new class_1792.class_1793()),
        field_8367 = new class_1792(new class_1792.class_1793()), field_8288 = new class_1792(new class_1792.class_1793()),
        field_8833 = new class_1792(new class_1792.class_1793()), field_8598 = new class_1792(new class_1792.class_1793()),
        field_8545 = new class_1792(new class_1792.class_1793()), field_8668 = new class_1792(new class_1792.class_1793());
}
