package net.milavia.mod.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.milavia.mod.Fun;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;

/**
 * Hands every player a stack of paintings and one extra item the very first time
 * they join a server, then never again.
 *
 * <ul>
 * <li>The painting stack carries the mod's own painting variant in its
 *     {@code EntityTag}.</li>
 * <li>Players who already received the gift (tracked per-server in
 *     {@code fun_given_paintings.txt} inside the save folder, one UUID per line) do
 *     not receive it again.</li>
 * </ul>
 */
public final class JoinGift {

    private static final String FILE_NAME = "fun_given_paintings.txt";
    /**
     * The painting variant handed out on first join.
     */
    private static final String PAINTING_VARIANT = "quiet_shore";
    /**
     * How many paintings each player receives.
     */
    private static final int PAINTING_COUNT = 16;

    /**
     * Loaded UUIDs, keyed by server so a new save reads its own file once.
     */
    private static final Map<MinecraftServer, Set<UUID>> RECORDS = Collections.synchronizedMap(new WeakHashMap<>());

    private JoinGift() {
    }

    public static void init() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                onJoin(server, handler.method_32311()));
    }

    private static void onJoin(MinecraftServer server, class_3222 player) {
        // A join without a player gives nothing and records nothing.
        if (player == null) {
            return;
        }
        Set<UUID> given = records(server);
        // add returns false for a UUID already present, which is how a repeat join stops here.
        if (!given.add(player.method_5667())) {
            return;
        }
        // The record is written before any item is handed out, so an exception while giving cannot
        // make the player eligible again in a later session. Each save rewrites the whole file.
        save(server, given);

        give(player, paintingStack(PAINTING_COUNT));
        give(player, new class_1799(class_1802.field_8884));
    }

    /**
     * Puts a stack in the inventory, dropping it at the player's feet only on overflow.
     */
    private static void give(class_3222 player, class_1799 stack) {
        // The same stack instance is dropped when method_7394 returns false.
        if (!player.method_31548().method_7394(stack)) {
            player.method_7328(stack, false);
        }
    }

    /**
     * A stack of the vanilla painting item with the custom variant baked into its
     * entity data.
     */
    public static class_1799 paintingStack(int count) {
        class_1799 stack = new class_1799(class_1802.field_8892, count);
        class_2487 entityTag = new class_2487();
        // The variant is stored as the string form of the namespaced id, not as the bare name.
        entityTag.method_10582("variant", Fun.id(PAINTING_VARIANT).toString());
        stack.method_7948().method_10566("EntityTag", entityTag);
        return stack;
    }

    /**
     * The file is read only on the first call for a server. Later calls reuse the cached set, so
     * edits to the file while the server runs are not picked up.
     */
    private static Set<UUID> records(MinecraftServer server) {
        Set<UUID> cached = RECORDS.get(server);
        if (cached != null) {
            return cached;
        }
        Set<UUID> loaded = load(server);
        RECORDS.put(server, loaded);
        return loaded;
    }

    private static Path file(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188).resolve(FILE_NAME);
    }

    private static Set<UUID> load(MinecraftServer server) {
        Set<UUID> given = new LinkedHashSet<>();
        Path path = file(server);
        // A missing file, or a directory at that path, yields an empty set, so every player counts
        // as new.
        if (!Files.isRegularFile(path)) {
            return given;
        }
        try {
            for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) {
                String trimmed = line.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                try {
                    given.add(UUID.fromString(trimmed));
                } catch (IllegalArgumentException e) {
                    // A garbled line loses one record, never the whole list.
                    Fun.LOGGER.warn("ignoring unreadable entry in {}: {}", FILE_NAME, trimmed);
                }
            }
        } catch (IOException e) {
            // An unreadable file starts an empty list instead of failing the join.
            Fun.LOGGER.warn("could not read {}, starting a new list", FILE_NAME, e);
        }
        return given;
    }

    private static void save(MinecraftServer server, Set<UUID> given) {
        StringBuilder builder = new StringBuilder();
        for (UUID uuid : given) {
            builder.append(uuid.toString()).append('\n');
        }
        Path path = file(server);
        try {
            Files.createDirectories(path.getParent());
            // The default options create or truncate the file. The set keeps insertion order, so
            // the file lists loaded UUIDs first, then new joins in order.
            Files.write(path, builder.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Losing persistence just means the gift may repeat next session.
            Fun.LOGGER.warn("could not write {}", FILE_NAME, e);
        }
    }
}
