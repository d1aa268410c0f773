// Stand-in for the Liminal Library's DimensionEffects.
package net.ludocrypt.limlib.api.effects.sky;

import net.minecraft.*;

public interface DimensionEffects {
	class_5321<class_2378<DimensionEffects>> DIMENSION_EFFECTS_KEY = class_5321.method_29180(new class_2960("limlib", "dimension_effects"));
}
