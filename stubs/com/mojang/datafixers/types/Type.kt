// Plain stand-in for DataFixerUpper's Type.
package com.mojang.datafixers.types

abstract class Type<A>
