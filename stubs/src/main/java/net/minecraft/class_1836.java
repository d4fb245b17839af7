// Stand-in for Minecraft's TooltipType: basic or advanced tooltips.
package net.minecraft;

public enum class_1836 {
    BASIC, ADVANCED;

    public boolean method_8035() {
        return this == ADVANCED;
    }
}
