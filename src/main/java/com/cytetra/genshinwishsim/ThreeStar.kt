/*
 * Defines the one three-star item, a weapon, giving Wishable its star tier and display label.
 */
package com.cytetra.genshinwishsim

enum class ThreeStar(val display: String) : Wishable {
    Weapon("✦✦✦ Weapon");

    override fun isWeapon(): Boolean {
        return true
    }
    override fun getStar(): Stars {
        return Stars.THREE
    }

    override fun getName(): String {
        return display
    }
}
