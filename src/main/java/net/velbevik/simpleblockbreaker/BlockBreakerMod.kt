/*
 * Entry point for both Fabric initializer interfaces. Common setup initializes BlockTypes,
 * BlockEntityTypes and ScreenHandlerTypes in that order, and client setup initializes only
 * ScreenHandlerTypes.
 */
package net.velbevik.simpleblockbreaker

import net.velbevik.simpleblockbreaker.block.BlockTypes
import net.velbevik.simpleblockbreaker.block.entity.BlockEntityTypes
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer

class BlockBreakerMod: ModInitializer, ClientModInitializer {
    override fun onInitialize() {
        BlockTypes.initialize()
        BlockEntityTypes.initialize()
        ScreenHandlerTypes.initialize()
    }

    override fun onInitializeClient() {
        ScreenHandlerTypes.initializeClient()
    }
}
