// Stand-in for Minecraft's DimensionType.
package net.minecraft;

import java.util.OptionalLong;

/**
 * Takes heights unchecked; the game's record rejects invalid ones.
 */
public record class_2874(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultrawarm, boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int comp_651, int comp_652, int logicalHeight, class_6862<class_2248> infiniburn, class_2960 effects, float ambientLight, class_7512 monsterSettings) {
	public record class_7512(boolean piglinSafe, boolean hasRaids, class_6016 monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
	}
}
