package com.minolin.tapsdk.storage

import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.utils.TapErrorCodes
import java.util.concurrent.ConcurrentHashMap

/**
 * The placements the orca page reported at initialization, by tag.
 */
internal object PlacementStorage {
    /**
     * Concurrent, since the bridge thread writes it. An absent tag such as "nowhere" reads as
     * TRError(6, "Unknown placement -> [nowhere]").
     */
    private val placements = ConcurrentHashMap<String, TRPlacement>()

    /**
     * Replaces the stored placements; placements without a tag are dropped.
     */
    fun storePlacements(newPlacements: List<TRPlacement>) {
        placements.clear()
        // With duplicate tags, the last placement in the list wins.
        newPlacements.forEach { placement -> placement.tag?.let { placements[it] = placement } }
    }

    /**
     * An unknown tag gives a placement whose error says so, rather than null.
     */
    fun getPlacementByTag(tag: String): TRPlacement =
        placements[tag] ?: TapErrorCodes.PLACEMENT_NOT_FOUND.let { error ->
            TRPlacement(tag, TRError(error.code, "${error.errorMessage()} -> [$tag]"))
        }
}
