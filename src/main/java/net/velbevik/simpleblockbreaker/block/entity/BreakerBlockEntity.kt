/*
 * Backs a block with a nine-slot item list that goes through the block's nbt data, that exposes
 * all its slots on every side, and that opens BreakerGuiDescription for a player. The companion
 * object is a shared, empty ticker and a position lookup that returns a breaker as a class_1278.
 * The count of nine in three places must stay in step.
 */
package net.velbevik.simpleblockbreaker.block.entity

import net.velbevik.simpleblockbreaker.block.inventory.BreakerBlockInventory
import net.velbevik.simpleblockbreaker.block.inventory.gui.BreakerGuiDescription
import net.minecraft.class_1262
import net.minecraft.class_1278
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1799
import net.minecraft.class_1936
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2371
import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_3908
import net.minecraft.class_3914
import net.minecraft.class_3954
import net.minecraft.class_5558
import net.minecraft.class_7225

class BreakerBlockEntity(
    pos: class_2338,
    state: class_2680
) : class_2586(BlockEntityTypes.BREAKER_BLOCK, pos, state), BreakerBlockInventory, class_1278, class_3908 {

    /**
     * A single shared instance serves every breaker, so it keeps no per-entity state.
     */
    companion object : class_5558<BreakerBlockEntity>, class_3954 {
        override fun tick(
            world: class_1937,
            pos: class_2338,
            state: class_2680,
            blockEntity: BreakerBlockEntity
        ) {
            // No per-tick behaviour.
        }

        /**
         * Returns null when the position holds no block entity or one of another type.
         */
        override fun method_17680(state: class_2680, world: class_1936, pos: class_2338): class_1278? {
            val blockEntity = world.method_8321(pos)
            if (blockEntity !is BreakerBlockEntity) {
                return null
            }
            return blockEntity
        }
    }

    /**
     * Fixed size, each slot starting as class_1799.field_8037, and it must match method_5439 and
     * the indices from method_5494.
     */
    override val items: class_2371<class_1799> = class_2371.method_10213(9, class_1799.field_8037)

    override fun method_5439(): Int {
        return 9
    }

    override fun method_11014(nbt: class_2487?, registries: class_7225.class_7874?) {
        // Base data is read before the items, mirroring method_11007, which writes the items
        // before the base.
        super.method_11014(nbt, registries)
        class_1262.method_5429(nbt, items, registries)
    }

    override fun method_11007(nbt: class_2487?, registries: class_7225.class_7874?) {
        class_1262.method_5426(nbt, items, registries)
        super.method_11007(nbt, registries)
    }

    override fun method_5431() {
        // The super<class_2586> qualifier selects the block entity's implementation over those of
        // the other supertypes.
        super<class_2586>.method_5431()
    }

    override fun method_5494(side: class_2350?): IntArray {
        // Any side, including null, gets indices 0 through 8.
        return IntArray(9) {
            it
        }
    }

    /**
     * Returns true for every slot, stack and side, including nulls. method_5493 does the same.
     */
    override fun method_5492(slot: Int, stack: class_1799?, dir: class_2350?): Boolean {
        return true
    }

    override fun method_5493(slot: Int, stack: class_1799?, dir: class_2350?): Boolean {
        return true
    }

    override fun createMenu(syncId: Int, playerInventory: class_1661,
                            player: class_1657): class_1703 {
        val context = class_3914.method_17392(field_11863, field_11867)
        return BreakerGuiDescription(syncId, playerInventory, context)
    }

    override fun method_5476(): class_2561 {
        // Fixed text, the same for every breaker.
        return class_2561.method_43470("Block Breaker")
    }
}
