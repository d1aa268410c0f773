// Stand-in for the Liminal Library's StaticDimensionEffects.
package net.ludocrypt.limlib.api.effects.sky;

import java.util.Optional;

public record StaticDimensionEffects(Optional<Float> cloudsHeight, boolean alternateSkyDraw, String skyType, boolean brightenLighting, boolean darkened, boolean thickFog, float skyShading) implements DimensionEffects {
}
