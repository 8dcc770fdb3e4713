/*
 * Supplies default class_1263 behaviour backed entirely by the items list, so an implementer only
 * has to provide that list. Reads, writes, splits and removals all index items directly, and the
 * slot count is items.size.
 */
package net.velbevik.simpleblockbreaker.block.inventory

import net.minecraft.class_1262
import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_2371

/**
 * Inventory interface for the breaker block entity.
 */
interface BreakerBlockInventory : class_1263 {

    /**
     * Its size sets the slot count; an index outside 0 until size fails in the list access.
     */
    val items: class_2371<class_1799>

    override fun method_5439(): Int {
        return items.size
    }

    /**
     * Stops at the first non-empty stack; with zero slots it returns true.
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
     * method_5431 runs only when a non-empty stack comes back, so splitting an empty slot changes
     * nothing.
     */
    override fun method_5434(slot: Int, count: Int): class_1799 {
        val result = class_1262.method_5430(items, slot, count)
        if (!result.method_7960()) {
            method_5431()
        }
        return result
    }

    override fun method_5441(slot: Int): class_1799 {
        return class_1262.method_5428(items, slot)
    }

    /**
     * The same object is stored before clamping, so the stored stack is clamped too: count 70 with
     * method_7914 of 64 ends at 64.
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
     * Empty, so the call from method_5434 has no effect unless overridden.
     */
    override fun method_5431() {
    }

    /**
     * Returns true for every player.
     */
    override fun method_5443(player: class_1657): Boolean {
        return true
    }
}
