/*
 * Defines the four-star pool as an enum of characters and weapons, each holding a display label
 * and a weapon flag, and exposes them through the Wishable interface. The companion builds the
 * standard pools: a character list that depends on the game version, and a fixed weapon list.
 * Amber, Kaeya, Lisa, the two Lithic weapons, both Alley weapons and Wine And Song are in neither
 * list.
 */
package com.cytetra.genshinwishsim

/**
 * display is the full text that getName returns, star prefix included. weapon defaults to false,
 * so character entries leave it out.
 */
enum class FourStar(val display: String, val weapon: Boolean = false) :
    Wishable {
    Chongyun("✦✦✦✦ Chongyun"),
    Razor("✦✦✦✦ Razor"),
    Xinyan("✦✦✦✦ Xinyan"),
    Ningguang("✦✦✦✦ Ningguang"),
    Beidou("✦✦✦✦ Beidou"),
    Diona("✦✦✦✦ Diona"),
    Sucrose("✦✦✦✦ Sucrose"),
    Noelle("✦✦✦✦ Noelle"),
    Xingqiu("✦✦✦✦ Xingqiu"),
    Fischl("✦✦✦✦ Fischl"),
    Xiangling("✦✦✦✦ Xiangling"),
    Barbara("✦✦✦✦ Barbara"),
    Bennett("✦✦✦✦ Bennett"),
    Amber("✦✦✦✦ Amber"),
    Kaeya("✦✦✦✦ Kaeya"),
    Lisa("✦✦✦✦ Lisa"),

    /**
     * Weapon entries start here, and each one sets weapon = true so that isWeapon reports it.
     */
    Rust("✦✦✦✦ Rust", weapon = true),
    EyeOfPerception("✦✦✦✦ Eye of Perception", weapon = true),
    DragonsBane("✦✦✦✦ Dragon\'s Bane", weapon = true),
    LionsRoar("✦✦✦✦ Lion\'s Roar", weapon = true),
    Rainslasher("✦✦✦✦ Rainslasher", weapon = true),
    Stringless("✦✦✦✦ The Stringless", weapon = true),
    Widsith("✦✦✦✦ The Widsith", weapon = true),
    Bell("✦✦✦✦ The Bell", weapon = true),
    Flute("✦✦✦✦ The Flute", weapon = true),
    FavoniusWarbow("✦✦✦✦ Favonius Warbow", weapon = true),
    FavoniusCodex("✦✦✦✦ Favonius Codex", weapon = true),
    FavoniusLance("✦✦✦✦ Favonius Lance", weapon = true),
    FavoniusGreatsword("✦✦✦✦ Favonius Greatsword", weapon = true),
    FavoniusSword("✦✦✦✦ Favonius Sword", weapon = true),
    SacrificialFragments("✦✦✦✦ Sacrificial Fragments", weapon = true),
    SacrificialBow("✦✦✦✦ Sacrificial Bow", weapon = true),
    SacrificialGreatsword("✦✦✦✦ Sacrificial Greatsword", weapon = true),
    SacrificialSword("✦✦✦✦ Sacrificial Sword", weapon = true),
    LithicBlade("✦✦✦✦ Lithic Blade", weapon = true),
    LithicSpear("✦✦✦✦ Lithic Spear", weapon = true),
    AlleyFlash("✦✦✦✦ The Alley Flash", weapon = true),
    AlleyHunter("✦✦✦✦ Alley Hunter", weapon = true),
    WineAndSong("✦✦✦✦ Wine And Song", weapon = true);

    override fun isWeapon(): Boolean {
        return weapon
    }

    /**
     * Every entry reports Stars.FOUR, whether it is a character or a weapon.
     */
    override fun getStar(): Stars {
        return Stars.FOUR
    }

    override fun getName(): String {
        return display
    }

    companion object {
        /**
         * Builds a new mutable list on each call from 11 base characters. With the default V_1_0
         * the result has 11 entries. Any version whose numeric version is at least V_1_2's gives
         * 13, with Xinyan and Diona appended at the end.
         */
        fun getPermanentRoster(version: Version = Version.V_1_0): List<FourStar> {
            val permanentRoster: MutableList<FourStar> =
                mutableListOf(
                    Chongyun, Razor,
                    Ningguang,
                    Beidou,
                    Sucrose,
                    Noelle,
                    Xingqiu,
                    Fischl,
                    Xiangling,
                    Barbara,
                    Bennett
                )
            // Xinyan and Diona join the standard pool from version 1.2 on
            if (version.version >= Version.V_1_2.version) {
                permanentRoster.add(Xinyan)
                permanentRoster.add(Diona)
            }
            return permanentRoster
        }

        /**
         * The getter builds a new list on every access, with 18 weapons: nine named ones, five
         * Favonius and four Sacrificial.
         */
        val permanentWeaponRoster: List<FourStar> get() {
            return listOf(
                Rust,
                EyeOfPerception,
                DragonsBane,
                LionsRoar,
                Rainslasher,
                Stringless,
                Widsith,
                Bell,
                Flute,
                FavoniusWarbow,
                FavoniusCodex,
                FavoniusLance,
                FavoniusGreatsword,
                FavoniusSword,
                SacrificialFragments,
                SacrificialBow,
                SacrificialGreatsword,
                SacrificialSword
            )
        }
    }
}
