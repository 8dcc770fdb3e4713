// Plain stand-in for LibGui's CottonInventoryScreen; nothing is drawn.
package io.github.cottonmc.cotton.gui.client

import io.github.cottonmc.cotton.gui.SyncedGuiDescription
import net.minecraft.class_1657
import net.minecraft.class_2561

open class CottonInventoryScreen<T : SyncedGuiDescription?>(val description: T, player: class_1657?, title: class_2561?)
