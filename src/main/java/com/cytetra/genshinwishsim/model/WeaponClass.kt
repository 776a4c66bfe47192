/*
 * Weapon categories for wishable items; None is used by ThreeStar.
 */
package com.cytetra.genshinwishsim.model

enum class WeaponClass {
    None,
    Bow,
    Catalyst,
    Claymore,
    Polearm,
    Sword
}
