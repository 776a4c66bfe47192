/*
 * Catalogs the five-star characters and weapons, each with a star-prefixed display string, a
 * weapon class and an element, and exposes them through the Wishable interface. Characters leave
 * weapon at None and weapons leave element at Physical, and isWeapon relies on that split. The
 * companion object maps display strings back to entries and supplies the fixed permanent pools.
 */
package com.cytetra.genshinwishsim.model

/**
 * Because of the default arguments, a character entry gives only its element and a weapon entry
 * only its class.
 */
enum class FiveStar(
    val display: String,
    val weapon: WeaponClass = WeaponClass.None,
    val elemental: Element = Element.Physical,
) : Wishable {
    /**
     * This placeholder has an empty display string, and fromName falls back to it for unknown
     * names, so callers always get a non-null value.
     */
    None(""),

    Venti("✦✦✦✦✦ Venti", elemental = Element.Anemo),
    Klee("✦✦✦✦✦ Klee", elemental = Element.Pyro),
    Childe("✦✦✦✦✦ Childe", elemental = Element.Hydro),
    Zhongli("✦✦✦✦✦ Zhongli", elemental = Element.Geo),
    Albedo("✦✦✦✦✦ Albedo", elemental = Element.Geo),
    Ganyu("✦✦✦✦✦ Ganyu", elemental = Element.Cryo),
    Xiao("✦✦✦✦✦ Xiao", elemental = Element.Anemo),
    HuTao("✦✦✦✦✦ Hu Tao", elemental = Element.Pyro),
    Eula("✦✦✦✦✦ Eula", elemental = Element.Cryo),
    Kazuha("✦✦✦✦✦ Kazuha", elemental = Element.Anemo),


    // Permanent
    Diluc("✦✦✦✦✦ Diluc", elemental = Element.Pyro),
    Jean("✦✦✦✦✦ Jean", elemental = Element.Anemo),
    Keqing("✦✦✦✦✦ Keqing", elemental = Element.Electro),
    Mona("✦✦✦✦✦ Mona", elemental = Element.Hydro),
    Qiqi("✦✦✦✦✦ Qiqi", elemental = Element.Cryo),

    // Weapons
    AmosBow("✦✦✦✦✦ Amos Bow", weapon = WeaponClass.Bow),
    AquilaFavonia("✦✦✦✦✦ Aquila Favonia", weapon = WeaponClass.Sword),
    LostPrayer("✦✦✦✦✦ Lost Prayer to the Sacred Winds", weapon = WeaponClass.Catalyst),
    PrimordialSpear("✦✦✦✦✦ Primordial Jade Winged-Spear", weapon = WeaponClass.Polearm),
    SkywardHarp("✦✦✦✦✦ Skyward Harp", weapon = WeaponClass.Bow),
    SkywardAtlas("✦✦✦✦✦ Skyward Atlas", weapon = WeaponClass.Catalyst),
    SkywardBlade("✦✦✦✦✦ Skyward Blade", weapon = WeaponClass.Sword),
    SkywardSpine("✦✦✦✦✦ Skyward Spine", weapon = WeaponClass.Polearm),
    SkywardPride("✦✦✦✦✦ Skyward Pride", weapon = WeaponClass.Claymore),
    WolfsGravestone("✦✦✦✦✦ Wolf's Gravestone", weapon = WeaponClass.Claymore),
    VortexVanquisher("✦✦✦✦✦ Vortex Vanquisher", weapon = WeaponClass.Polearm),

    Unforged("✦✦✦✦✦ The Unforged", weapon = WeaponClass.Claymore),
    MemoryOfDust("✦✦✦✦✦ Memory of Dust", weapon = WeaponClass.Catalyst),
    SummitShaper("✦✦✦✦✦ Summit Shaper", weapon = WeaponClass.Sword),
    PrimordialCutter("✦✦✦✦✦ Primordial Jade Cutter", weapon = WeaponClass.Sword),
    StaffOfHoma("✦✦✦✦✦ Staff of Homa", weapon = WeaponClass.Polearm),

    ElegyForTheEnd("✦✦✦✦✦ Elegy for the End", weapon = WeaponClass.Bow),
    SongOfBrokenPines("✦✦✦✦✦ Song Of Broken Pines", weapon = WeaponClass.Claymore),

    FreedomSworn("✦✦✦✦✦ Freedom-Sworn", weapon = WeaponClass.Sword),

    ;

    /**
     * An entry counts as a weapon only when its class is not None, so a character entry must keep
     * the default weapon value.
     */
    override val isWeapon: Boolean
        get() = weapon != WeaponClass.None

    override val star = Stars.FIVE
    override val element: Element
        get() = elemental
    override val weaponClass: WeaponClass
        get() = weapon

    override fun getName() = this.display

    companion object {
        /**
         * Built once from all entries and keyed by display text. Every display string here is
         * distinct, so no entry shadows another in the map.
         */
        private val map = FiveStar.values().associateBy(FiveStar::display)

        /**
         * Lookups need the exact display string with its star prefix: "Venti" alone misses and
         * yields None, while "✦✦✦✦✦ Venti" finds Venti.
         */
        fun fromName(name: String) = map[name] ?: None

        /**
         * Each read builds a new list of the five standard characters. None of the limited
         * characters listed first in the enum are included.
         */
        val permanentRoster get() = listOf(Mona, Diluc, Keqing, Qiqi, Jean)

        /**
         * Holds ten standard weapons. Limited entries such as Staff of Homa and Freedom-Sworn are
         * left out.
         */
        val permanentWeaponRoster: List<FiveStar> get() =
            listOf(
                AmosBow,
                PrimordialSpear,
                WolfsGravestone,
                AquilaFavonia,
                LostPrayer,
                SkywardHarp,
                SkywardAtlas,
                SkywardBlade,
                SkywardSpine,
                SkywardPride,
            )
    }
}
