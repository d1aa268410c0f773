// Stand-in for Minecraft's ChunkGenerator.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

public abstract class class_2794 {
	protected final class_1966 field_12761;
	public class_2794(class_1966 biomeSource) { this.field_12761 = biomeSource; }
	protected abstract Codec<? extends class_2794> method_28506();
	public abstract void method_40450(List<String> text, class_7138 noiseConfig, class_2338 pos);
	public abstract int method_16398();
	public abstract int method_33730();
	public abstract int method_12104();
	public abstract int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig);
}
