/*
 * Pairs one class_1792 with one class_2248 as read-only properties.
 */
package net.velbevik.simpleblockbreaker.block

import net.minecraft.class_1792
import net.minecraft.class_2248

class ItemBlock(val item: class_1792, val block: class_2248)
