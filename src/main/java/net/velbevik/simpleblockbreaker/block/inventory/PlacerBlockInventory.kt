/*
 * Supplies default class_1263 behaviour for the placer backed entirely by the items list, so an
 * implementer only has to provide that list. Every slot operation indexes items directly, and the
 * slot count is items.size.
 */
package net.velbevik.simpleblockbreaker.block.inventory

import net.minecraft.class_1262
import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_2371

/**
 * Inventory interface for the placer block entity.
 */
interface PlacerBlockInventory : class_1263 {

    /**
     * Its size sets the slot count; an index outside 0 until size fails in the list access.
     */
    val items: class_2371<class_1799>

    override fun method_5439(): Int {
        return items.size
    }

    /**
     * Returns false at the first non-empty stack found; with zero slots it returns true.
     */
    override fun method_5442(): Boolean {
        for (i in 0 until method_5439()) {
            val stack = method_5438(i)
            if (!stack.method_7960()) {
                return false
            }
        }
        return true
    }

    override fun method_5438(slot: Int): class_1799 {
        return items[slot]
    }

    /**
     * Only a non-empty result triggers method_5431, so taking from an empty slot notifies nothing.
     */
    override fun method_5434(slot: Int, count: Int): class_1799 {
        val result = class_1262.method_5430(items, slot, count)
        if (!result.method_7960()) {
            method_5431()
        }
        return result
    }

    /**
     * Unlike method_5434, this removal never calls method_5431.
     */
    override fun method_5441(slot: Int): class_1799 {
        return class_1262.method_5428(items, slot)
    }

    /**
     * The stored reference is the clamped stack: count 100 with method_7914 of 64 leaves 64 in the
     * slot.
     */
    override fun method_5447(slot: Int, stack: class_1799) {
        items[slot] = stack
        // Clamp the stack to its maximum count
        if (stack.method_7947() > stack.method_7914()) {
            stack.method_7939(stack.method_7914())
        }
    }

    override fun method_5448() {
        items.clear()
    }

    /**
     * Empty default; an implementer can override it to react to method_5434.
     */
    override fun method_5431() {
    }

    override fun method_5443(player: class_1657): Boolean {
        return true
    }
}
