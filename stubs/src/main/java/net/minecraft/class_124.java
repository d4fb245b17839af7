// Stand-in for Minecraft's Formatting: the colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1080("GRAY"), field_1060("GREEN"), field_1061("RED"), field_1054("YELLOW"),
    field_1077("DARK_GREEN"), field_1079("DARK_RED"), field_1064("DARK_PURPLE"), field_1063("DARK_GRAY");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
