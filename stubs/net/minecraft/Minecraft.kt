// Plain stand-in for what the mod calls of Minecraft 1.21.1; not the game.
package net.minecraft

import com.mojang.datafixers.types.Type

class class_2378<T> {
    val entries = LinkedHashMap<class_2960, T>()
    companion object {
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T {
            require(registry.entries.putIfAbsent(id, entry) == null) { id }
            return entry
        }
    }
}

object class_7923 {
    val field_41175 = class_2378<class_2248>()
    val field_41178 = class_2378<class_1792>()
    val field_41181 = class_2378<class_2591<*>>()
    val field_41187 = class_2378<class_3917<*>>()
}

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
    companion object { fun method_60655(namespace: String, path: String) = class_2960(namespace, path) }
}

data class class_2561(val string: String) {
    companion object { fun method_43470(string: String) = class_2561(string) }
}

data class class_2338(val x: Int, val y: Int, val z: Int) {
    fun method_10093(side: class_2350) = class_2338(x + side.x, y + side.y, z + side.z)
}

enum class class_2350(val x: Int, val y: Int, val z: Int) {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);
    fun method_10153() = entries[ordinal xor 1]
}

class class_2769<T : Comparable<T>>(val values: List<T>)

object class_2741 { val field_12525 = class_2769(class_2350.entries) }

class class_2689 {
    class class_2690<O, S>(val properties: MutableList<class_2769<*>> = ArrayList()) {
        fun method_11667(vararg added: class_2769<*>) = apply { properties += added }
    }
}

class class_2680(private val block: class_2248, private val values: Map<class_2769<*>, Comparable<*>>) {
    fun method_26204() = block
    fun method_26215() = block === class_2246.field_10124
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> method_11654(property: class_2769<T>) = requireNotNull(values[property]) as T
    fun <T : Comparable<T>, V : T> method_11657(property: class_2769<T>, value: V): class_2680 {
        require(property in values)
        return class_2680(block, values + (property to value))
    }
}

abstract class class_4970(settings: class_2251) {
    class class_2251 { companion object { fun method_9637() = class_2251() } }
    open fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965) = class_1269.field_5811
    open fun method_9612(state: class_2680, world: class_1937, pos: class_2338, sourceBlock: class_2248, sourcePos: class_2338, notify: Boolean) {}
}

open class class_2248(settings: class_4970.class_2251) : class_4970(settings) {
    private val defaultState = class_2680(this, class_2689.class_2690<class_2248, class_2680>().also { method_9515(it) }.properties.associateWith { it.values.first() })
    open fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {}
    open fun method_9605(ctx: class_1750): class_2680? = method_9564()
    fun method_9564() = defaultState
}

object class_2246 { val field_10124 = class_2248(class_4970.class_2251.method_9637()) }

class class_1750(private val lookDirection: class_2350) { fun method_7715() = lookDirection }

class class_3965

enum class class_1269 {
    field_5812, field_21466, field_5811;
    companion object { fun method_29236(swingHand: Boolean) = if (swingHand) field_5812 else field_21466 }
}

interface class_2343 {
    fun method_10123(pos: class_2338, state: class_2680): class_2586?
    fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? = null
}

fun interface class_5558<T : class_2586> { fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: T) }

interface class_3954 { fun method_17680(state: class_2680, world: class_1936, pos: class_2338): class_1278? }

class class_2591<T : class_2586> {
    class class_2592<T : class_2586> {
        fun method_11034(type: Type<*>?) = class_2591<T>()
        /**
         * Ignores the factory and blocks; the game's builder keeps both in the type it builds.
         */
        companion object { fun <T : class_2586> method_20528(factory: (class_2338, class_2680) -> T, vararg blocks: class_2248) = class_2592<T>() }
    }
}

interface class_7225 { interface class_7874 }

class class_2487 : HashMap<String, Any>()

abstract class class_2586(type: class_2591<*>, val field_11867: class_2338, state: class_2680) {
    var field_11863: class_1937? = null
    open fun method_11014(nbt: class_2487?, registries: class_7225.class_7874?) {}
    open fun method_11007(nbt: class_2487?, registries: class_7225.class_7874?) {}
    /**
     * Does nothing here; in the game it marks the chunk for saving and updates comparators.
     */
    open fun method_5431() {}
}

open class class_1792(settings: class_1792.class_1793) { class class_1793 }

class class_1747(private val block: class_2248, settings: class_1792.class_1793) : class_1792(settings) {
    fun method_7711() = block
}

class class_1799(private val item: class_1792?, private var count: Int) {
    fun method_7909() = item
    fun method_7960() = item == null || count <= 0
    fun method_7947() = count
    fun method_7939(count: Int) { this.count = count }
    /**
     * Fixed at 64 for every item here; in the game the limit depends on the item.
     */
    fun method_7914() = 64
    fun method_7972() = class_1799(item, count)
    fun method_7971(amount: Int) = class_1799(item, minOf(amount, count)).also { count -= it.count }
    companion object { val field_8037 = class_1799(null, 0) }
}

class class_2371<E>(private val stacks: MutableList<E>, private val initial: E) : MutableList<E> by stacks {
    override fun clear() = stacks.fill(initial)
    companion object { fun <E> method_10213(size: Int, initial: E) = class_2371(java.util.Arrays.asList(*arrayOfNulls<Any>(size)) as MutableList<E>, initial).apply { clear() } }
}

object class_1262 {
    fun method_5430(stacks: List<class_1799>, slot: Int, amount: Int) =
        if (slot in stacks.indices && !stacks[slot].method_7960() && amount > 0) stacks[slot].method_7971(amount) else class_1799.field_8037
    fun method_5428(stacks: MutableList<class_1799>, slot: Int): class_1799 =
        if (slot in stacks.indices) stacks.set(slot, class_1799.field_8037) else class_1799.field_8037
    /**
     * Stores copies of every stack, empty ones included, as live objects under "Items"; the game
     * writes each non-empty stack with its slot number as NBT.
     */
    fun method_5426(nbt: class_2487?, stacks: List<class_1799>, registries: class_7225.class_7874?) = nbt!!.apply { put("Items", stacks.map { it.method_7972() }) }
    /**
     * Restores stacks by list position; the game uses each entry's saved slot number.
     */
    fun method_5429(nbt: class_2487?, stacks: MutableList<class_1799>, registries: class_7225.class_7874?) =
        (nbt!!["Items"] as List<*>?)?.forEachIndexed { slot, stack -> stacks[slot] = (stack as class_1799).method_7972() }
}

interface class_1263 {
    fun method_5439(): Int
    fun method_5442(): Boolean
    fun method_5438(slot: Int): class_1799
    fun method_5434(slot: Int, count: Int): class_1799
    fun method_5441(slot: Int): class_1799
    fun method_5447(slot: Int, stack: class_1799)
    fun method_5448()
    fun method_5431()
    fun method_5443(player: class_1657): Boolean
}

interface class_1278 : class_1263 {
    fun method_5494(side: class_2350?): IntArray
    fun method_5492(slot: Int, stack: class_1799?, dir: class_2350?): Boolean
    fun method_5493(slot: Int, stack: class_1799?, dir: class_2350?): Boolean
}

fun interface class_5819 { fun method_43048(bound: Int): Int }

interface class_1936 { fun method_8321(pos: class_2338): class_2586? }

class class_1937(val field_9236: Boolean) : class_1936 {
    val field_9229 = class_5819(java.util.Random()::nextInt)
    private val states = HashMap<class_2338, class_2680>()
    private val blockEntities = HashMap<class_2338, class_2586>()
    val powered = HashSet<class_2338>()
    val drops = ArrayList<class_2680>()
    fun method_8320(pos: class_2338) = states[pos] ?: class_2246.field_10124.method_9564()
    override fun method_8321(pos: class_2338) = blockEntities[pos]
    /**
     * True only if a test added pos to powered; the game derives this from the signals
     * neighbouring blocks emit.
     */
    fun method_49803(pos: class_2338) = pos in powered
    fun method_8501(pos: class_2338, state: class_2680): Boolean {
        states[pos] = state
        blockEntities.remove(pos)
        (state.method_26204() as? class_2343)?.method_10123(pos, state)?.let { it.field_11863 = this; blockEntities[pos] = it }
        return true
    }
    /**
     * Records the broken state in drops instead of spawning item drops as the game does.
     */
    fun method_22352(pos: class_2338, drop: Boolean): Boolean {
        val state = method_8320(pos)
        if (state.method_26215()) return false
        if (drop) drops += state
        return method_8501(pos, class_2246.field_10124.method_9564())
    }
}

class class_1661(val field_7546: class_1657)

class class_1657 {
    var field_7512: class_1703? = null
    fun method_17355(factory: class_3908?) {
        factory?.createMenu((field_7512?.field_7763 ?: 0) + 1, class_1661(this), this)?.let { field_7512 = it }
    }
}

interface class_3908 {
    fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703?
    fun method_5476(): class_2561
}

abstract class class_1703(type: class_3917<*>?, val field_7763: Int)

class class_3914(val world: class_1937?, val pos: class_2338?) {
    companion object {
        val field_17304 = class_3914(null, null)
        fun method_17392(world: class_1937?, pos: class_2338) = class_3914(world, pos)
    }
}

class class_7699

object class_7701 { val field_40182 = class_7699() }

class class_3917<T : class_1703>(private val factory: class_3918<T>, features: class_7699) {
    fun method_17434(syncId: Int, playerInventory: class_1661) = factory.create(syncId, playerInventory)
    fun interface class_3918<T : class_1703> { fun create(syncId: Int, playerInventory: class_1661): T }
}

object class_3929 {
    val providers = LinkedHashMap<class_3917<*>, (Nothing, class_1661, class_2561) -> Any?>()
    fun <M : class_1703> method_17542(type: class_3917<out M>, provider: (M, class_1661, class_2561) -> Any?) { providers[type] = provider }
}
