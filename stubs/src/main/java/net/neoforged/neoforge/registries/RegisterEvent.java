// Stands in for NeoForge's net.neoforged.neoforge.registries.RegisterEvent, posted once on each mod bus.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {}
