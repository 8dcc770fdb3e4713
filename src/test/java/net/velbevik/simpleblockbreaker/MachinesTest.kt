/*
 * Drives both machines in a world whose powered set and drops list the tests write and read
 * directly. The tests check registration, tickers, breaking, placing, the menu layout and client
 * screen, and the nine-slot inventory. Machines are placed at pos facing east, so front is the
 * cell they act on. update calls method_9612 as if front had changed.
 */
package net.velbevik.simpleblockbreaker

import io.github.cottonmc.cotton.gui.SyncedGuiDescription
import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen
import io.github.cottonmc.cotton.gui.widget.WItemSlot
import net.velbevik.simpleblockbreaker.block.BlockTypes
import net.velbevik.simpleblockbreaker.block.entity.BlockEntityTypes
import net.velbevik.simpleblockbreaker.block.entity.BreakerBlockEntity
import net.velbevik.simpleblockbreaker.block.entity.PlacerBlockEntity
import net.velbevik.simpleblockbreaker.block.inventory.gui.BreakerGuiScreen
import net.velbevik.simpleblockbreaker.block.inventory.gui.PlacerGuiScreen
import net.fabricmc.api.loadMods
import net.minecraft.class_1278
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1750
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2350
import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_3908
import net.minecraft.class_3929
import net.minecraft.class_3954
import net.minecraft.class_3965
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MachinesTest {
    /**
     * JUnit makes a new instance for each test by default, so this runs before every test. The
     * register calls sit in object initializers and run only once, so each registry keeps two ids.
     */
    init {
        loadMods()
    }

    private val breaker = BlockTypes.BREAKER.block
    private val placer = BlockTypes.PLACER.block
    private val handlers = listOf(ScreenHandlerTypes.BREAKER_HANDLER, ScreenHandlerTypes.PLACER_HANDLER)
    /**
     * field_9236 is false, so using a machine opens its menu in this world.
     */
    private val world = class_1937(false)
    private val pos = class_2338(0, 64, 0)
    private val front = pos.method_10093(class_2350.field_11034)

    /** Places the block as a player looking west would, so that it faces east. */
    private fun place(block: class_2248, at: class_2338 = pos): class_1278 {
        world.method_8501(at, block.method_9605(class_1750(class_2350.field_11039))!!)
        return world.method_8321(at) as class_1278
    }

    /**
     * Passes whatever state now sits at pos, so placing a machine must come first.
     */
    private fun update(block: class_2248) = block.method_9612(world.method_8320(pos), world, pos, block, front, false)

    @Test
    fun `the entrypoints register both machines in every registry and their screens`() {
        for (registry in listOf(class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_41187)) {
            // Each registry must list exactly the two ids, breaker before placer, in the order of
            // the register calls.
            assertEquals("[simpleblockbreaker:breaker, simpleblockbreaker:placer]", registry.entries.keys.toString())
        }
        assertEquals(handlers.toSet(), class_3929.providers.keys)
    }

    @Test
    fun `a machine hands on its own ticker only`() {
        val types = listOf(BlockEntityTypes.BREAKER_BLOCK, BlockEntityTypes.PLACER_BLOCK)
        val tickers = listOf(breaker, placer).flatMap { block -> types.map { (block as class_2343).method_31645(world, world.method_8320(pos), it) } }
        // Order is breaker with both types, then placer with both; only matching pairs give a
        // ticker.
        assertEquals(listOf(BreakerBlockEntity, null, null, PlacerBlockEntity), tickers)
    }

    @Test
    fun `the breaker breaks what it faces, with drops, only when powered`() {
        place(breaker)
        place(placer, front)
        update(breaker)
        assertSame(placer, world.method_8320(front).method_26204())
        world.powered += pos
        update(breaker)
        assertTrue(world.method_8320(front).method_26215())
        assertEquals(listOf(placer), world.drops.map { it.method_26204() })
    }

    @Test
    fun `the placer places one block from its inventory only when powered into air`() {
        val inventory = place(placer)
        world.powered += pos
        // Powered, but the inventory is still empty, so nothing can be placed.
        update(placer)
        // A plain class_1792 is not a class_1747, so nothing is placed or taken.
        inventory.method_5447(4, class_1799(class_1792(class_1792.class_1793()), 3))
        update(placer)
        inventory.method_5447(4, class_1799(BlockTypes.BREAKER.item, 3))
        world.powered -= pos
        update(placer)
        assertTrue(world.method_8320(front).method_26215(), "empty, not a block item, or unpowered")
        world.powered += pos
        update(placer)
        // The second update finds front filled, so the count falls only from 3 to 2.
        update(placer)
        // The placed state is the breaker's default state, not one set from a facing.
        assertEquals(breaker.method_9564(), world.method_8320(front))
        assertEquals(2, inventory.method_5438(4).method_7947())
    }

    @Test
    fun `using a machine opens its nine slots over the player inventory, and the client shows the same`() {
        for ((i, name) in listOf("Block Breaker", "Block Placer").withIndex()) {
            val block = listOf(breaker, placer)[i]
            val blockEntity = place(block)
            val player = class_1657()
            block.method_55766(world.method_8320(pos), world, pos, player, class_3965())
            val cells = (player.field_7512 as SyncedGuiDescription).root.cells
            // Slot i sits at column 3 + i % 3, row 1 + i / 3: slot 0 at (3,1), slot 4 at (4,2),
            // slot 8 at (5,3). The tenth widget, added last, sits at (0,4).
            assertEquals((0..8).map { 3 + it % 3 to 1 + it / 3 } + (0 to 4), cells.values.toList())
            // Each item slot must point at the placed block entity, with indices 0 to 8 in order.
            assertEquals((0..8).map { blockEntity to it }, cells.keys.filterIsInstance<WItemSlot>().map { it.inventory to it.index })
            assertEquals(class_2561.method_43470(name), (blockEntity as class_3908).method_5476())

            // Builds a second description through the registered factory, which has no world or
            // position behind it.
            val gui = handlers[i].method_17434(2, class_1661(player))
            @Suppress("UNCHECKED_CAST")
            val provider = class_3929.providers[handlers[i]] as (SyncedGuiDescription, class_1661, class_2561) -> CottonInventoryScreen<*>
            val screen = provider(gui, class_1661(player), class_2561.method_43470(name))
            assertSame(gui, screen.description)
            assertEquals(listOf(BreakerGuiScreen::class, PlacerGuiScreen::class)[i], screen::class)
        }
    }

    @Test
    fun `slots split, remove, clamp, clear, save and load, and reach hoppers from every side`() {
        for ((block, other) in listOf(breaker to placer, placer to breaker)) {
            val inventory = place(block)
            inventory.method_5447(2, class_1799(BlockTypes.BREAKER.item, 10))
            // Taking 4 of the 10 returns a stack of 4 and leaves 6 in slot 2, which method_5441
            // then removes.
            assertEquals(4, inventory.method_5434(2, 4).method_7947())
            assertEquals(6, inventory.method_5441(2).method_7947())
            assertTrue(inventory.method_5442())
            inventory.method_5447(8, class_1799(BlockTypes.BREAKER.item, 100))
            assertEquals(64, inventory.method_5438(8).method_7947())
            assertTrue(!inventory.method_5442())

            val nbt = class_2487()
            (inventory as class_2586).method_11007(nbt, null)
            val loaded = place(block, front)
            (loaded as class_2586).method_11014(nbt, null)
            assertEquals((0..8).map { if (it == 8) 64 else 0 }, (0..8).map { loaded.method_5438(it).method_7947() })
            loaded.method_5448()
            assertTrue(loaded.method_5442())

            // method_5494 must list all nine slots for each of the six class_2350 values and for
            // null.
            for (side in class_2350.entries + null) {
                assertEquals((0..8).toList(), inventory.method_5494(side).toList())
            }
            assertSame(inventory, (block as class_3954).method_17680(world.method_8320(pos), world, pos))
            place(other, front)
            // With the other machine at front, looking up this block's inventory there gives null.
            assertNull(block.method_17680(world.method_8320(pos), world, front))
        }
    }
}
