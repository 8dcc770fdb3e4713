// Plain stand-in for LibGui's SyncedGuiDescription.
package io.github.cottonmc.cotton.gui

import io.github.cottonmc.cotton.gui.widget.WGridPanel
import io.github.cottonmc.cotton.gui.widget.WPlayerInvPanel
import net.minecraft.class_1263
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_3914
import net.minecraft.class_3917
import net.minecraft.class_3954

open class SyncedGuiDescription(type: class_3917<*>?, syncId: Int, val playerInventory: class_1661, val blockInventory: class_1263?, propertyDelegate: Any?) : class_1703(type, syncId) {
    lateinit var root: WGridPanel
    fun setRootPanel(panel: WGridPanel) { root = panel }
    fun createPlayerInventoryPanel() = WPlayerInvPanel(playerInventory)
    companion object {
        // Gives null when nothing is found and ignores size; LibGui falls back to a new inventory
        // of that size.
        fun getBlockInventory(ctx: class_3914, size: Int): class_1263? {
            val world = ctx.world ?: return null
            val state = world.method_8320(ctx.pos!!)
            return (state.method_26204() as? class_3954)?.method_17680(state, world, ctx.pos) ?: world.method_8321(ctx.pos) as? class_1263
        }
        fun getBlockPropertyDelegate(ctx: class_3914): Any? = null
    }
}
