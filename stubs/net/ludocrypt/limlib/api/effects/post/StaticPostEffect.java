// Stand-in for the Liminal Library's StaticPostEffect.
package net.ludocrypt.limlib.api.effects.post;

import net.minecraft.class_2960;

public record StaticPostEffect(class_2960 shaderName) implements PostEffect {
}
