// Stand-in for the Liminal Library's TexturedSkybox.
package net.ludocrypt.limlib.api.skybox;

import net.minecraft.class_2960;

public record TexturedSkybox(class_2960 identifier) implements Skybox {
}
