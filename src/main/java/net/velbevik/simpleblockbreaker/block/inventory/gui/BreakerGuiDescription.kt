/*
 * Builds the synced menu for a nine-slot block inventory, with its slots in a 3x3 grid above the
 * player's inventory. The constructor takes the block's inventory and property delegate from the
 * context, and init lays out widgets over that inventory.
 */
package net.velbevik.simpleblockbreaker.block.inventory.gui

import io.github.cottonmc.cotton.gui.SyncedGuiDescription
import io.github.cottonmc.cotton.gui.widget.WGridPanel
import io.github.cottonmc.cotton.gui.widget.WItemSlot
import io.github.cottonmc.cotton.gui.widget.data.Insets
import net.velbevik.simpleblockbreaker.ScreenHandlerTypes
import net.minecraft.class_1661
import net.minecraft.class_3914

class BreakerGuiDescription(syncId: Int, playerInventory: class_1661, context: class_3914) : SyncedGuiDescription(ScreenHandlerTypes.BREAKER_HANDLER, syncId, playerInventory, getBlockInventory(context, INVENTORY_SIZE), getBlockPropertyDelegate(context)) {
    companion object {
        private const val INVENTORY_SIZE = 9
    }

    init {
        val root = WGridPanel()
        setRootPanel(root)
        root.insets = Insets.ROOT_PANEL
        // 3x3 block inventory slots
        for (y in 0..2) {
            for (x in 0..2) {
                // Slot indices run row by row: x=2, y=1 gives 2+1*3=5, so the nine cells cover
                // indices 0..8, matching INVENTORY_SIZE.
                val itemSlot = WItemSlot.of(blockInventory, x + y * 3)
                root.add(itemSlot, 3 + x, 1 + y)
            }
        }
        // The grid fills rows 1 to 3, so the player inventory starts at row 4, just below it.
        root.add(this.createPlayerInventoryPanel(), 0, 4)
        root.validate(this)
    }
}
