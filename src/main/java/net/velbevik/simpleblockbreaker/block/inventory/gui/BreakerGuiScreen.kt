/*
 * Client screen that shows a BreakerGuiDescription through the library's inventory screen and adds
 * no behaviour of its own.
 */
package net.velbevik.simpleblockbreaker.block.inventory.gui

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen
import net.minecraft.class_1657
import net.minecraft.class_2561

class BreakerGuiScreen(gui: BreakerGuiDescription?, player: class_1657?, title: class_2561?) :
    CottonInventoryScreen<BreakerGuiDescription?>(gui, player, title) {

}
