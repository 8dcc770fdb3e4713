package net.velbevik.simpleblockbreaker.block.entity

import net.velbevik.simpleblockbreaker.block.inventory.PlacerBlockInventory
import net.velbevik.simpleblockbreaker.block.inventory.gui.PlacerGuiDescription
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
import net.minecraft.class_5819
import net.minecraft.class_7225

/**
 * Holds the nine-slot inventory of the placer.
 *
 * @param pos World position of the block.
 * @param state Block state used to construct the entity.
 */
class PlacerBlockEntity(pos: class_2338, state: class_2680) :
    class_2586(BlockEntityTypes.PLACER_BLOCK, pos, state),
    PlacerBlockInventory,
    class_1278,
    class_3908 {

    override val items: class_2371<class_1799> = class_2371.method_10213(9, class_1799.field_8037)

    /**
     * Must stay equal to the size passed to method_10213 above.
     */
    override fun method_5439(): Int {
        return 9
    }

    override fun method_11014(nbt: class_2487?, registries: class_7225.class_7874?) {
        super.method_11014(nbt, registries)
        class_1262.method_5429(nbt, items, registries)
    }

    override fun method_11007(nbt: class_2487?, registries: class_7225.class_7874?) {
        class_1262.method_5426(nbt, items, registries)
        super.method_11007(nbt, registries)
    }

    override fun method_5431() {
        // Both class_2586 and PlacerBlockInventory supply this method, so Kotlin requires an
        // explicit pick. The interface's version is empty.
        super<class_2586>.method_5431()
    }

    /**
     * Every slot 0..8 is exposed to every side, and side is ignored.
     */
    override fun method_5494(side: class_2350?): IntArray {
        val result = IntArray(9)
        for (i in 0 until 9) {
            result[i] = i
        }
        return result
    }

    override fun method_5492(slot: Int, stack: class_1799?, dir: class_2350?): Boolean {
        return true
    }

    override fun method_5493(slot: Int, stack: class_1799?, dir: class_2350?): Boolean {
        return true
    }

    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703 {
        val context = class_3914.method_17392(field_11863, field_11867)
        return PlacerGuiDescription(syncId, playerInventory, context)
    }

    override fun method_5476(): class_2561 {
        return class_2561.method_43470("Block Placer")
    }

    companion object : class_5558<PlacerBlockEntity>, class_3954 {

        override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: PlacerBlockEntity) {
        }

        override fun method_17680(state: class_2680, world: class_1936, pos: class_2338): class_1278? {
            val blockEntity: class_2586? = world.method_8321(pos)
            // Null when the position holds no entity, or holds one of another kind.
            return if (blockEntity is PlacerBlockEntity) blockEntity else null
        }
    }

    /** Picks a random non-empty slot, or -1 if all slots are empty. */
    fun chooseNonEmptySlot(random: class_5819): Int {
        // Reservoir pick: bound is one more than the count of non-empty slots seen so far, and each
        // such slot replaces the choice when method_43048(bound) returns 0. With three filled slots,
        // bound runs 1, 2, 3, so if that call is uniform below bound, each slot ends up chosen with
        // chance 1/3.
        var chosen = -1
        var bound = 1
        for (slot in 0 until items.size) {
            if (!items[slot].method_7960()) {
                if (random.method_43048(bound++) == 0) {
                    chosen = slot
                }
            }
        }
        return chosen
    }
}
