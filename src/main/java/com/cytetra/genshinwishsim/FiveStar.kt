/*
 * Lists every five-star result as a Wishable, each with display text carrying a five-star glyph
 * prefix and a weapon flag that defaults to false for characters. The companion exposes two fixed
 * permanent rosters: five characters and ten weapons. The event characters are not in them, and
 * neither are weapons such as Staff of Homa, Vortex Vanquisher or Elegy for the End.
 */
package com.cytetra.genshinwishsim

enum class FiveStar(val display: String, val weapon: Boolean = false) : Wishable {
    None(""),
    HuTao("\u2726\u2726\u2726\u2726\u2726 Hu Tao"),
    Xiao("\u2726\u2726\u2726\u2726\u2726 Xiao"),
    Ganyu("\u2726\u2726\u2726\u2726\u2726 Ganyu"),
    Albedo("\u2726\u2726\u2726\u2726\u2726 Albedo"),
    Zhongli("\u2726\u2726\u2726\u2726\u2726 Zhongli"),
    Childe("\u2726\u2726\u2726\u2726\u2726 Childe"),
    Klee("\u2726\u2726\u2726\u2726\u2726 Klee"),
    Venti("\u2726\u2726\u2726\u2726\u2726 Venti"),
    Mona("\u2726\u2726\u2726\u2726\u2726 Mona"),
    Diluc("\u2726\u2726\u2726\u2726\u2726 Diluc"),
    Keqing("\u2726\u2726\u2726\u2726\u2726 Keqing"),
    Qiqi("\u2726\u2726\u2726\u2726\u2726 Qiqi"),
    Jean("\u2726\u2726\u2726\u2726\u2726 Jean"),
    AmosBow("\u2726\u2726\u2726\u2726\u2726 Amos Bow", true),
    PrimordialSpear("\u2726\u2726\u2726\u2726\u2726 Primordial Jade Winged-Spear", true),
    WolfsGravestone("\u2726\u2726\u2726\u2726\u2726 Wolf's Gravestone", true),
    AquilaFavonia("\u2726\u2726\u2726\u2726\u2726 Aquila Favonia", true),
    LostPrayer("\u2726\u2726\u2726\u2726\u2726 Lost Prayer to the Sacred Winds", true),
    SkywardHarp("\u2726\u2726\u2726\u2726\u2726 Skyward Harp", true),
    SkywardAtlas("\u2726\u2726\u2726\u2726\u2726 Skyward Atlas", true),
    SkywardBlade("\u2726\u2726\u2726\u2726\u2726 Skyward Blade", true),
    SkywardSpine("\u2726\u2726\u2726\u2726\u2726 Skyward Spine", true),
    SkywardPride("\u2726\u2726\u2726\u2726\u2726 Skyward Pride", true),
    VortexVanquisher("\u2726\u2726\u2726\u2726\u2726 Vortex Vanquisher", true),
    Unforged("\u2726\u2726\u2726\u2726\u2726 The Unforged", true),
    SummitShaper("\u2726\u2726\u2726\u2726\u2726 Summit Shaper", true),
    PrimordialCutter("\u2726\u2726\u2726\u2726\u2726 Primordial Jade Cutter", true),
    StaffOfHoma("\u2726\u2726\u2726\u2726\u2726 Staff of Homa", true),
    ElegyForTheEnd("\u2726\u2726\u2726\u2726\u2726 Elegy for the End", true);

    companion object {
        private val PERMANENT_CHAR_ROSTER = listOf(Mona, Diluc, Keqing, Qiqi, Jean)
        private val PERMANENT_WEAPON_ROSTER = listOf(
            AmosBow, PrimordialSpear, WolfsGravestone, AquilaFavonia, LostPrayer,
            SkywardHarp, SkywardAtlas, SkywardBlade, SkywardSpine, SkywardPride
        )

        /**
         * Both getters return the same private list each time, typed as a read-only List, so
         * callers cannot change the rosters through it.
         */
        val permanentRoster get() = PERMANENT_CHAR_ROSTER

        val permanentWeaponRoster get() = PERMANENT_WEAPON_ROSTER
    }

    /**
     * These overrides let wish code treat any FiveStar like other Wishables; getStar answers FIVE
     * for every constant.
     */
    override fun isWeapon() = weapon

    override fun getStar() = Stars.FIVE

    override fun getName() = display
}
