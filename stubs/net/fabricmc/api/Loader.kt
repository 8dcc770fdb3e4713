// Plain stand-in for Fabric Loader: entrypoints, and a start that runs them.
package net.fabricmc.api

import com.google.gson.JsonParser
import net.minecraft.class_3929
import net.minecraft.class_7923

interface ModInitializer { fun onInitialize() }

interface ClientModInitializer { fun onInitializeClient() }

fun loadMods() {
    val mod = JsonParser.parseString(ModInitializer::class.java.classLoader.getResource("fabric.mod.json")!!.readText())
    val entrypoints = mod.asJsonObject.getAsJsonObject("entrypoints")
    fun create(side: String) = entrypoints.getAsJsonArray(side).map { Class.forName(it.asString).getDeclaredConstructor().newInstance() }
    create("main").forEach { (it as ModInitializer).onInitialize() }
    // Client entrypoints always run here, after main; Fabric Loader runs them only on a client.
    create("client").forEach { (it as ClientModInitializer).onInitializeClient() }
}

fun main() {
    loadMods()
    val handlers = class_7923.field_41187.entries
    mapOf("block" to class_7923.field_41175.entries, "item" to class_7923.field_41178.entries, "block_entity_type" to class_7923.field_41181.entries,
        "screen_handler" to handlers, "screen" to handlers.filterValues { it in class_3929.providers }).forEach { (name, ids) -> println("$name: ${ids.keys.joinToString()}") }
}
