package app.snapshot

import java.util.LinkedHashMap

/** Takes a snapshot of [this] map, running [block], then returning the snapshot. */
public suspend fun <T> StateMap.snapshot(block: suspend StateSnapshot.() -> T): StateSnapshot {
    // Take a snapshot of the map
    val snapshot = StateSnapshot(LinkedHashMap(asMap()), false)
    // Run the block with the snapshot
    snapshot.block()
    // Return the snapshot for further use
    return snapshot
}
