// Plain stand-in for LibGui's widgets; the grid panel records each widget's cell.
package io.github.cottonmc.cotton.gui.widget

import io.github.cottonmc.cotton.gui.SyncedGuiDescription
import io.github.cottonmc.cotton.gui.widget.data.Insets
import net.minecraft.class_1263
import net.minecraft.class_1661

open class WWidget

class WItemSlot(val inventory: class_1263?, val index: Int) : WWidget() {
    companion object { fun of(inventory: class_1263?, index: Int) = WItemSlot(inventory, index) }
}

class WPlayerInvPanel(val inventory: class_1661) : WWidget()

class WGridPanel : WWidget() {
    var insets: Insets? = null
    val cells = LinkedHashMap<WWidget, Pair<Int, Int>>()

    fun add(widget: WWidget, x: Int, y: Int) { cells[widget] = x to y }
    /**
     * Empty here, where LibGui's version lays out and hooks up each widget.
     */
    fun validate(gui: SyncedGuiDescription) {}
}
