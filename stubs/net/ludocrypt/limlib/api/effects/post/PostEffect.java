// Stand-in for the Liminal Library's PostEffect.
package net.ludocrypt.limlib.api.effects.post;

import net.minecraft.*;

public interface PostEffect {
	class_5321<class_2378<PostEffect>> POST_EFFECT_KEY = class_5321.method_29180(new class_2960("limlib", "post_effect"));
}
