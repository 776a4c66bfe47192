package com.cytetra.genshinwishsim

/**
 * The result list matches recent pulls by name, so each item needs a distinct name.
 */
interface Wishable{
    val star: Stars
    val name: String
    fun isWeapon(): Boolean
}
