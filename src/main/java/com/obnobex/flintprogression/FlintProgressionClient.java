package com.obnobex.flintprogression;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

/**
 * Client-side {@link Dist#CLIENT} mod entry.
 *
 * <p>Currently an empty marker — the mod ships no client-only renderers
 * or key mappings. NeoForge instantiates this class only when running
 * on the physical client.
 */
@Mod(value = FlintProgression.MODID, dist = Dist.CLIENT)
public class FlintProgressionClient {
}
