package com.cytetra.genshinwishsim.model

/**
 * A single three-star entry, a generic weapon that reports Physical, no weapon class and weapon
 * status.
 */
enum class ThreeStar(val display: String) : Wishable {
    Weapon("✦✦✦ Weapon");

    override val star: Stars get() = Stars.THREE
    override fun getName() = display
    override val element: Element get() = Element.Physical
    override val weaponClass: WeaponClass get() = WeaponClass.None
    override val isWeapon: Boolean get() = true
}
