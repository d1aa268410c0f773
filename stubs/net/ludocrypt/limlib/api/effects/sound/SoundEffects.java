// Stand-in for the Liminal Library's SoundEffects.
package net.ludocrypt.limlib.api.effects.sound;

import java.util.Optional;
import net.ludocrypt.limlib.api.effects.sound.reverb.StaticReverbEffect;
import net.minecraft.*;

public record SoundEffects(Optional<StaticReverbEffect> reverb, Optional<Object> distortion, Optional<class_5195> music) {
	public static final class_5321<class_2378<SoundEffects>> SOUND_EFFECTS_KEY = class_5321.method_29180(new class_2960("limlib", "sound_effects"));
}
