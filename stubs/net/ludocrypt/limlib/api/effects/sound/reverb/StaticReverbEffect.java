// Stand-in for the Liminal Library's StaticReverbEffect and its builder.
package net.ludocrypt.limlib.api.effects.sound.reverb;

/**
 * Holds only two of the library's reverb settings.
 */
public record StaticReverbEffect(float decayTime, float density) {
	public static class Builder {
		private float decayTime = 1.49F;
		private float density = 1.0F;

		public Builder setDecayTime(float decayTime) { this.decayTime = decayTime; return this; }

		public Builder setDensity(float density) { this.density = density; return this; }

		public StaticReverbEffect build() { return new StaticReverbEffect(decayTime, density); }
	}
}
