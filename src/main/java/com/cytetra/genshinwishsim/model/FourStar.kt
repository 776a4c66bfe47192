/*
 * Catalogs the four-star characters and weapons in the same shape as the five-star catalog: a
 * display string, a weapon class and an element, exposed through Wishable. The companion object
 * maps display strings back to entries and builds the standard pools. The character pool depends
 * on a Version so that later releases add characters, while the weapon pool is fixed.
 */
package com.cytetra.genshinwishsim.model

enum class FourStar(
    val display: String,
    val weapon: WeaponClass = WeaponClass.None,
    val elemental: Element = Element.Physical,
) : Wishable {
    /**
     * This empty-display placeholder is what fromName returns for any unmatched name, including a
     * name with the five-star prefix.
     */
    None(""),
    Amber("✦✦✦✦ Amber", elemental = Element.Pyro),
    Barbara("✦✦✦✦ Barbara", elemental = Element.Hydro),
    Beidou("✦✦✦✦ Beidou", elemental = Element.Electro),
    Bennett("✦✦✦✦ Bennett", elemental = Element.Pyro),
    Chongyun("✦✦✦✦ Chongyun", elemental = Element.Cryo),
    Diona("✦✦✦✦ Diona", elemental = Element.Cryo),
    Fischl("✦✦✦✦ Fischl", elemental = Element.Electro),
    Kaeya("✦✦✦✦ Kaeya", elemental = Element.Cryo),
    Lisa("✦✦✦✦ Lisa", elemental = Element.Electro),
    Ningguang("✦✦✦✦ Ningguang", elemental = Element.Geo),
    Noelle("✦✦✦✦ Noelle", elemental = Element.Geo),
    Razor("✦✦✦✦ Razor", elemental = Element.Electro),
    Rosaria("✦✦✦✦ Rosaria", elemental = Element.Cryo),
    Sucrose("✦✦✦✦ Sucrose", elemental = Element.Anemo),
    Xiangling("✦✦✦✦ Xiangling", elemental = Element.Pyro),
    Xingqiu("✦✦✦✦ Xingqiu", elemental = Element.Hydro),
    Xinyan("✦✦✦✦ Xinyan", elemental = Element.Pyro),
    Yanfei("✦✦✦✦ Yanfei", elemental = Element.Pyro),

    // Weapons
    Bell("✦✦✦✦ The Bell", weapon = WeaponClass.Claymore),
    DragonsBane("✦✦✦✦ Dragon's Bane", weapon = WeaponClass.Polearm),
    EyeOfPerception("✦✦✦✦ Eye of Perception", weapon = WeaponClass.Catalyst),
    LionsRoar("✦✦✦✦ Lion's Roar", weapon = WeaponClass.Sword),
    FavoniusWarbow("✦✦✦✦ Favonius Warbow", weapon = WeaponClass.Bow),
    FavoniusCodex("✦✦✦✦ Favonius Codex", weapon = WeaponClass.Catalyst),
    FavoniusLance("✦✦✦✦ Favonius Lance", weapon = WeaponClass.Polearm),
    FavoniusGreatsword("✦✦✦✦ Favonius Greatsword", weapon = WeaponClass.Claymore),
    FavoniusSword("✦✦✦✦ Favonius Sword", weapon = WeaponClass.Sword),
    Flute("✦✦✦✦ The Flute", weapon = WeaponClass.Sword),
    Rainslasher("✦✦✦✦ Rainslasher", weapon = WeaponClass.Claymore),
    Rust("✦✦✦✦ Rust", weapon = WeaponClass.Bow),
    SacrificialFragments("✦✦✦✦ Sacrificial Fragments", weapon = WeaponClass.Catalyst),
    SacrificialBow("✦✦✦✦ Sacrificial Bow", weapon = WeaponClass.Bow),
    SacrificialGreatsword("✦✦✦✦ Sacrificial Greatsword", weapon = WeaponClass.Claymore),
    SacrificialSword("✦✦✦✦ Sacrificial Sword", weapon = WeaponClass.Sword),
    Stringless("✦✦✦✦ The Stringless", weapon = WeaponClass.Bow),
    Widsith("✦✦✦✦ The Widsith", weapon = WeaponClass.Catalyst),

    LithicBlade("✦✦✦✦ Lithic Blade", weapon = WeaponClass.Claymore),
    LithicSpear("✦✦✦✦ Lithic Spear", weapon = WeaponClass.Polearm),

    AlleyFlash("✦✦✦✦ The Alley Flash", weapon = WeaponClass.Sword),
    WineAndSong("✦✦✦✦ Wine And Song", weapon = WeaponClass.Catalyst),
    AlleyHunter("✦✦✦✦ Alley Hunter", weapon = WeaponClass.Bow),
    MitternachtsWaltz("✦✦✦✦ Mitternachts Waltz", weapon = WeaponClass.Bow)

    ;

    /**
     * Follows the same rule as the five-star catalog: only entries whose weapon class is not None
     * count as weapons.
     */
    override val isWeapon: Boolean
        get() = weapon != WeaponClass.None

    /**
     * Unlike the five-star catalog, star is a getter here, but every entry still reports FOUR.
     */
    override val star get() = Stars.FOUR
    override val element: Element
        get() = elemental
    override val weaponClass: WeaponClass
        get() = weapon

    override fun getName() = this.display

    companion object {
        /**
         * Keyed by the full display text, prefix included, so a lookup with just "Amber" misses
         * and returns None.
         */
        private val map = FourStar.values().associateBy(FourStar::display)

        fun fromName(name: String) = map[name] ?: None

        /**
         * Characters are added by release. V_1_0 gives 11 entries; V_1_2 adds Xinyan and Diona,
         * V_1_5 adds Rosaria for 14; V_1_6 or later gives 15.
         */
        fun getPermanentRoster(version: Version = Version.V_1_0): List<FourStar> {
            // Each call creates a fresh mutable list, so changes a caller makes don't leak into
            // the next call. Release additions are appended after the base eleven in a fixed
            // order.
            val list = mutableListOf(
                Chongyun, Razor, Ningguang, Beidou, Sucrose, Noelle, Xingqiu, Fischl, Xiangling, Barbara, Bennett
            )
            // Each threshold is tested on its own with >= rather than as an else-if chain, so one
            // version can trigger several additions in this order.
            if (version.version >= Version.V_1_2.version) {
                list.add(Xinyan)
                list.add(Diona)
            }
            if (version.version >= Version.V_1_5.version) {
                list.add(Rosaria)
            }
            // Yanfei is appended last, so she sits at the end of the list whenever she is
            // included.
            if (version.version >= Version.V_1_6.version) {
                list.add(Yanfei)
            }
            return list
        }

        /**
         * Holds eighteen standard weapons and, unlike the character pool, ignores Version. The
         * Lithic, Alley, Wine And Song and Mitternachts Waltz entries are left out.
         */
        val permanentWeaponRoster get() =
            listOf(
                Rust, EyeOfPerception, DragonsBane, LionsRoar, Rainslasher, Stringless, Widsith, Bell, Flute,
                FavoniusWarbow, FavoniusCodex, FavoniusLance, FavoniusGreatsword, FavoniusSword, SacrificialFragments,
                SacrificialBow, SacrificialGreatsword, SacrificialSword
            )
    }
}
