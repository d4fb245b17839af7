// Stand-in for Minecraft's Items: the ten the mod names, unset, as only uncalled code reads them.
package net.minecraft;

public class class_1802 {
    public static class_1792 field_8477, field_8695, field_8687, field_22021, field_8367, field_8288, field_8833, field_8598, field_8545, field_8668;
}
