package com.cytetra.genshinwishsim.model

/**
 * DatabaseAccessor persists only star and name, and loading maps the name back through fromName.
 */
interface Wishable {
    val star: Stars
    val name: String
    val element: Element
    val weaponClass: WeaponClass
    val isWeapon: Boolean
}
