/*
 * Defines a directional block that acts when method_9612 finds it powered and the faced cell
 * empty. It then takes one block item from its PlacerBlockEntity and puts that block's default
 * state in the faced cell. Facing, use and ticker work as in the breaker: field_12525 comes from
 * the placement context, and the menu opens only where field_9236 is false. The PlacerBlockEntity
 * companion object serves as ticker and class_3954.
 */
package net.velbevik.simpleblockbreaker.block

import net.velbevik.simpleblockbreaker.block.entity.BlockEntityTypes
import net.velbevik.simpleblockbreaker.block.entity.PlacerBlockEntity
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1747
import net.minecraft.class_1750
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_3908
import net.minecraft.class_3954
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5558

class PlacerBlock(settings: class_4970.class_2251) : class_2248(settings), class_2343, class_3954 by PlacerBlockEntity {

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12525)
    }

    override fun method_9605(ctx: class_1750): class_2680? {
        return method_9564().method_11657(class_2741.field_12525, ctx.method_7715().method_10153())
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        return PlacerBlockEntity(pos, state)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? {
        return if (type == BlockEntityTypes.PLACER_BLOCK) PlacerBlockEntity as class_5558<T> else null
    }

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269 {
        if (!world.field_9236) {
            player.method_17355(world.method_8321(pos) as? class_3908)
        }
        return class_1269.method_29236(world.field_9236)
    }

    override fun method_9612(state: class_2680, world: class_1937, pos: class_2338, sourceBlock: class_2248, sourcePos: class_2338, notify: Boolean) {
        val target = pos.method_10093(state.method_11654(class_2741.field_12525))
        // Needs both a powered pos and a method_26215 target, so an update right after a placement
        // finds the target filled and does nothing.
        if (!world.method_49803(pos) || !world.method_8320(target).method_26215()) {
            return
        }
        val blockEntity = world.method_8321(pos) as? PlacerBlockEntity ?: return
        // A negative index means no slot was chosen; the choice is given world.field_9229.
        val slot = blockEntity.chooseNonEmptySlot(world.field_9229)
        if (slot < 0) {
            return
        }
        val item = blockEntity.method_5438(slot).method_7909()
        // Only class_1747 items place a block, and any other item stays in its slot. For example,
        // slot 4 holding 3 breaker items puts the breaker's default state at target and leaves 2.
        if (item is class_1747) {
            world.method_8501(target, item.method_7711().method_9564())
            blockEntity.method_5434(slot, 1)
        }
    }
}
