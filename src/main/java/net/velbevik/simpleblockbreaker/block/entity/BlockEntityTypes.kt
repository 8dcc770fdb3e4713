/*
 * Registers one class_2591 per machine in field_41181, each built from its block entity's
 * constructor and its block.
 */
package net.velbevik.simpleblockbreaker.block.entity

import net.velbevik.simpleblockbreaker.block.BlockTypes
import net.minecraft.class_2378
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2960
import net.minecraft.class_7923

object BlockEntityTypes {
    /**
     * Reading BlockTypes here loads that object first, so both blocks are registered before these
     * types are built.
     */
    val BREAKER_BLOCK = register("breaker", class_2591.class_2592.method_20528(::BreakerBlockEntity, BlockTypes.BREAKER.block))
    val PLACER_BLOCK = register("placer", class_2591.class_2592.method_20528(::PlacerBlockEntity, BlockTypes.PLACER.block))

    private fun <T : class_2586> register(name: String, builder: class_2591.class_2592<T>): class_2591<T> {
        val id = class_2960.method_60655("simpleblockbreaker", name)
        return class_2378.method_10230(class_7923.field_41181, id, builder.method_11034(null))
    }

    fun initialize() {
    }
}
