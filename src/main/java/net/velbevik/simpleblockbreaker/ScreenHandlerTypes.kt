/*
 * Registers one class_3917 per machine under the simpleblockbreaker namespace and, in
 * initializeClient, maps each one to its screen class through class_3929. Reading BREAKER_HANDLER
 * or PLACER_HANDLER loads the object, which runs both registrations. So initializeClient works
 * even when initialize was never called.
 */
package net.velbevik.simpleblockbreaker

import net.velbevik.simpleblockbreaker.block.inventory.gui.BreakerGuiDescription
import net.velbevik.simpleblockbreaker.block.inventory.gui.BreakerGuiScreen
import net.velbevik.simpleblockbreaker.block.inventory.gui.PlacerGuiDescription
import net.velbevik.simpleblockbreaker.block.inventory.gui.PlacerGuiScreen
import net.minecraft.class_1703
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3914
import net.minecraft.class_3917
import net.minecraft.class_3929
import net.minecraft.class_7701
import net.minecraft.class_7923

object ScreenHandlerTypes {
    /**
     * The factory gets only a sync id and a player inventory, so the description is given
     * class_3914.field_17304 rather than a world and position.
     */
    val BREAKER_HANDLER = register("breaker") { syncId, inventory -> BreakerGuiDescription(syncId, inventory, class_3914.field_17304) }
    val PLACER_HANDLER = register("placer") { syncId, inventory -> PlacerGuiDescription(syncId, inventory, class_3914.field_17304) }

    private fun <T : class_1703> register(name: String, factory: class_3917.class_3918<T>): class_3917<T> {
        val id = class_2960.method_60655("simpleblockbreaker", name)
        return class_2378.method_10230(class_7923.field_41187, id, class_3917(factory, class_7701.field_40182))
    }

    /**
     * Empty: calling it loads the object, and loading runs the two register calls once.
     */
    fun initialize() {
    }

    fun initializeClient() {
        class_3929.method_17542(BREAKER_HANDLER) { gui, inventory, title -> BreakerGuiScreen(gui, inventory.field_7546, title) }
        class_3929.method_17542(PLACER_HANDLER) { gui, inventory, title -> PlacerGuiScreen(gui, inventory.field_7546, title) }
    }
}
