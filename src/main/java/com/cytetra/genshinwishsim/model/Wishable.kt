package com.cytetra.genshinwishsim.model

/**
 * DatabaseAccessor persists only star and name, and loading maps the name back through fromName.
 * The name is a function because the enums that implement it already have a final `name`
 * property; read it through the [name] extension below.
 */
interface Wishable {
    val star: Stars
    fun getName(): String
    val element: Element
    val weaponClass: WeaponClass
    val isWeapon: Boolean
}

/** The display text of a wish, the same as getName(). */
val Wishable.name: String get() = getName()
