// Stands in for net.minecraft.world.item.component.Tool; no flow reads it.
package net.minecraft.world.item.component;

import java.util.List;

public record Tool(List<?> rules, float defaultMiningSpeed, int damagePerBlock) {}
