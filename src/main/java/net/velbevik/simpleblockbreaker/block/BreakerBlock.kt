/*
 * Defines a directional block that breaks the block it faces, keeping drops, on each method_9612
 * call that finds its own position powered; it acts again on every such call, not only when power
 * first arrives. Placement stores a facing in field_12525, and the update reads it back. Use opens
 * the block entity's menu only where field_9236 is false. Ticking and class_3954 lookups go to the
 * BreakerBlockEntity companion object.
 */
package net.velbevik.simpleblockbreaker.block

import net.velbevik.simpleblockbreaker.block.entity.BlockEntityTypes
import net.velbevik.simpleblockbreaker.block.entity.BreakerBlockEntity
import net.minecraft.class_1269
import net.minecraft.class_1657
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

class BreakerBlock(settings: class_4970.class_2251) : class_2248(settings), class_2343, class_3954 by BreakerBlockEntity {

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12525)
    }

    /**
     * Stores the opposite of ctx.method_7715(): a context looking field_11039 gives field_12525 =
     * field_11034, the cell the test calls front.
     */
    override fun method_9605(ctx: class_1750): class_2680? {
        return method_9564().method_11657(class_2741.field_12525, ctx.method_7715().method_10153())
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        return BreakerBlockEntity(pos, state)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? {
        // The unchecked cast holds because this branch is taken only when type is the breaker's
        // own type.
        return if (type == BlockEntityTypes.BREAKER_BLOCK) BreakerBlockEntity as class_5558<T> else null
    }

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269 {
        if (!world.field_9236) {
            player.method_17355(world.method_8321(pos) as? class_3908)
        }
        return class_1269.method_29236(world.field_9236)
    }

    override fun method_9612(state: class_2680, world: class_1937, pos: class_2338, sourceBlock: class_2248, sourcePos: class_2338, notify: Boolean) {
        if (world.method_49803(pos)) {
            world.method_22352(pos.method_10093(state.method_11654(class_2741.field_12525)), true)
        }
    }
}
