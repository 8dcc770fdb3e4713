/*
 * Registers the breaker and placer blocks, each with a class_1747 item under the same id, and
 * keeps each block and item pair in an ItemBlock.
 */
package net.velbevik.simpleblockbreaker.block

import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_7923

object BlockTypes {
    val BREAKER = register("breaker", BreakerBlock(class_4970.class_2251.method_9637()))
    val PLACER = register("placer", PlacerBlock(class_4970.class_2251.method_9637()))

    private fun register(name: String, block: class_2248): ItemBlock {
        val id = class_2960.method_60655("simpleblockbreaker", name)
        class_2378.method_10230(class_7923.field_41175, id, block)
        val item = class_2378.method_10230(class_7923.field_41178, id, class_1747(block, class_1792.class_1793()))
        return ItemBlock(item, block)
    }

    /**
     * Empty: calling it loads the object, and loading runs both register calls.
     */
    fun initialize() {
    }
}
