// Stand-in for the Liminal Library's LiminalChunkGenerator.
package net.ludocrypt.limlib.api.world.chunk;

import com.mojang.datafixers.util.Either;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;
import net.minecraft.*;

public abstract class LiminalChunkGenerator extends class_2794 {
	public LiminalChunkGenerator(class_1966 biomeSource) { super(biomeSource); }
	public abstract CompletableFuture<class_2791> populateNoise(class_3233 region, class_2806 targetStatus, Executor executor, class_3218 world, class_2794 generator, class_3485 structureTemplateManager, class_3227 lightingProvider, Function<class_2791, CompletableFuture<Either<class_2791, class_3193.class_3724>>> fullChunkConverter, List<class_2791> chunks, class_2791 chunk);
	public abstract int getPlacementRadius();
}
