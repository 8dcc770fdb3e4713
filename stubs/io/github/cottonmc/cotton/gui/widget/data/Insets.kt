// Plain stand-in for LibGui's Insets.
package io.github.cottonmc.cotton.gui.widget.data

class Insets(val size: Int) {
    companion object { val ROOT_PANEL = Insets(7) }
}
