// Stand-in for the Liminal Library's Skybox.
package net.ludocrypt.limlib.api.skybox;

import net.minecraft.*;

public interface Skybox {
	class_5321<class_2378<Skybox>> SKYBOX_KEY = class_5321.method_29180(new class_2960("limlib", "skybox"));
}
