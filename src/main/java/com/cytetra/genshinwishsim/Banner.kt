/*
 * Selectable banners; featuredCharacter returns the display name, spacing HuTao and mapping Venti2
 * back to Venti.
 */
package com.cytetra.genshinwishsim

enum class Banner {
    Permanent, Weapon, Venti, Klee, Childe, Zhongli, Albedo, Ganyu, Xiao, Keqing, HuTao, Venti2;

    val featuredCharacter: String
        get() {
            return when (this) {
                HuTao -> "Hu Tao"
                Venti2 -> Venti.name
                else -> name
            }
        }
}
