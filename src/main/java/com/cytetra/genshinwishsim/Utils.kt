/*
 * Maps each Banner value to the colour, theme and image resources used to display it, and works
 * out which banners are shown and in what order. The order comes from a fixed list minus whatever
 * Storage reports as archived, and a position is turned back into a banner by indexing that same
 * filtered list. Wish results are mapped to splash artwork, where three-star items get a randomly
 * chosen weapon image and name. The rest are small helpers: a random enum picker, an enum-name
 * check on strings, and a ColorStateList builder for pressed, selected and default colours.
 */
package com.cytetra.genshinwishsim

import android.app.Activity
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.cytetra.genshinwishsim.Banner.*

inline fun <reified T : Enum<T>> randomEnum(offset: Int = 0) =
    enumValues<T>()[(offset until enumValues<T>().size).random()]

/**
 * Banners sharing an element share a colour, for example HuTao and Klee both map to colorPyro. The
 * when is used as an expression with no else, so adding a Banner value fails to compile until a
 * branch is added here.
 */
@ColorRes
fun getBannerColorResId(banner: Banner) = when (banner) {
    Weapon -> R.color.colorWeapon

    HuTao -> R.color.colorPyro
    Klee -> R.color.colorPyro

    Keqing -> R.color.colorElectro

    Ganyu -> R.color.colorCryo

    Childe -> R.color.colorHydro

    Venti -> R.color.colorAnemo
    Venti2 -> R.color.colorAnemo
    Xiao -> R.color.colorAnemo

    Zhongli -> R.color.colorGeo
    Albedo -> R.color.colorGeo

    Permanent -> R.color.colorPermanent
}

/**
 * Uses the same element grouping as getBannerColorResId, so a banner's theme and colour stay in
 * step; keep the two mappings matched when either changes.
 */
@StyleRes
fun getBannerTheme(banner: Banner) = when (banner) {
    Weapon -> R.style.AppTheme_Weapon

    HuTao -> R.style.AppTheme_Pyro
    Klee -> R.style.AppTheme_Pyro

    Keqing -> R.style.AppTheme_Electro

    Ganyu -> R.style.AppTheme_Cryo

    Childe -> R.style.AppTheme_Hydro

    Venti -> R.style.AppTheme_Anemo
    Venti2 -> R.style.AppTheme_Anemo
    Xiao -> R.style.AppTheme_Anemo

    Zhongli -> R.style.AppTheme_Geo
    Albedo -> R.style.AppTheme_Geo

    Permanent -> R.style.AppTheme_Permanent
}

/**
 * Archived banners are removed from the fixed order with minus, so every later banner moves up one
 * index. Positions are therefore only valid against the archive state at the time the list was
 * built.
 */
fun getBannerListOrder(activity: Activity): List<Banner> {
    return listOf(Venti2, Weapon, Permanent, HuTao, Keqing, Xiao, Ganyu, Albedo, Zhongli, Childe, Klee, Venti)
            .minus(Storage.getArchivedBannersAsEnumList(activity))
}

/**
 * The list is rebuilt from Storage on each call. An out-of-range position falls back to Permanent:
 * with 12 banners and 2 archived the list has 10 entries, so position 10 or -1 returns Permanent.
 */
fun getBannerFromPosition(activity: Activity, position: Int) = getBannerListOrder(activity).run {
    if (position in 0..lastIndex) this[position] else Permanent
}

@DrawableRes
fun getBannerImageResource(banner: Banner?): Int = when (banner) {
    Weapon -> R.drawable.weapon_banner
    HuTao -> R.drawable.hutao_banner
    Klee -> R.drawable.klee_banner
    Venti -> R.drawable.venti_banner
    Childe -> R.drawable.childe_banner
    Zhongli -> R.drawable.zhongli_banner
    Ganyu -> R.drawable.ganyu_banner
    Permanent -> R.drawable.permanent_banner
    Albedo -> R.drawable.albedo_banner
    Xiao -> R.drawable.xiao_banner
    Keqing -> R.drawable.keqing_banner
    Venti2 -> R.drawable.venti2_banner

    else -> R.drawable.multi_banner
}

/**
 * ColorStateList uses the first state set that matches, so the order matters. Pressed wins even
 * when the view is also selected, selected applies only when not pressed, and the empty set
 * matches every state, which makes it the default. The colours array must stay in the same order
 * as states.
 */
fun getNewColorStateList(defaultColor: Int, selectedColor: Int, pressedColor: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_selected),
        intArrayOf()
    )

    val colors = intArrayOf(pressedColor, selectedColor, defaultColor)

    return ColorStateList(states, colors)
}

/**
 * Compares the receiver against each constant's name exactly and case-sensitively. For example
 * "Venti".contains<Banner>() is true and "venti".contains<Banner>() is false.
 */
inline fun <reified T : Enum<T>> String.contains(): Boolean {
    return enumValues<T>().any { it.name == this }
}

/**
 * Matches specific FiveStar and FourStar constants one by one, so the order of branches has no
 * effect. Any ThreeStar draws a fresh random pair from getThreeStarWishArtAndText and keeps only
 * the image. Any other Wishable not listed here gets splash_unknown.
 */
@DrawableRes
fun getWishArtwork(wish: Wishable): Int {
    return when (wish) {
        FiveStar.Venti -> R.drawable.splash_venti
        FiveStar.Klee -> R.drawable.splash_klee
        FiveStar.Childe -> R.drawable.splash_childe
        FiveStar.Zhongli -> R.drawable.splash_zhongli
        FiveStar.Albedo -> R.drawable.splash_albedo
        FiveStar.Ganyu -> R.drawable.splash_ganyu
        FiveStar.Xiao -> R.drawable.splash_xiao
        FiveStar.Keqing -> R.drawable.splash_keqing
        FiveStar.HuTao -> R.drawable.splash_hutao

        FiveStar.AmosBow -> R.drawable.splash_amos_bow
        FiveStar.LostPrayer -> R.drawable.splash_lost_prayer
        FiveStar.SkywardHarp -> R.drawable.splash_skyward_harp
        FiveStar.WolfsGravestone -> R.drawable.splash_wolfs_gravestone
        FiveStar.AquilaFavonia -> R.drawable.splash_aquila_favonia
        FiveStar.PrimordialSpear -> R.drawable.splash_primordial_jade_winged_spear

        FiveStar.SkywardAtlas -> R.drawable.splash_skyward_atlas
        FiveStar.SkywardBlade -> R.drawable.splash_skyward_blade
        FiveStar.SkywardSpine -> R.drawable.splash_skyward_spine
        FiveStar.SkywardPride -> R.drawable.splash_skyward_pride

        FiveStar.SummitShaper -> R.drawable.splash_summit_shaper
        FiveStar.PrimordialCutter -> R.drawable.splash_primordial_jade_cutter
        FiveStar.StaffOfHoma -> R.drawable.splash_staff_of_homa
        FiveStar.Unforged -> R.drawable.splash_unforged
        FiveStar.VortexVanquisher -> R.drawable.splash_vortex_vanquisher
        FiveStar.ElegyForTheEnd -> R.drawable.splash_elegy


        FourStar.Amber -> R.drawable.splash_amber
        FourStar.Bennett -> R.drawable.splash_bennett
        FourStar.Barbara -> R.drawable.splash_barbara
        FourStar.Diona -> R.drawable.splash_diona
        FourStar.Fischl -> R.drawable.splash_fischl
        FourStar.Kaeya -> R.drawable.splash_kaeya
        FourStar.Lisa -> R.drawable.splash_lisa
        FourStar.Ningguang -> R.drawable.splash_ningguang
        FourStar.Noelle -> R.drawable.splash_noelle
        FourStar.Razor -> R.drawable.splash_razor
        FourStar.Sucrose -> R.drawable.splash_sucrose
        FourStar.Xiangling -> R.drawable.splash_xiangling
        FourStar.Xingqiu -> R.drawable.splash_xingqiu
        FourStar.Xinyan -> R.drawable.splash_xinyan
        FourStar.Chongyun -> R.drawable.splash_chongyun
        FourStar.Beidou -> R.drawable.splash_beidou

        FourStar.FavoniusSword -> R.drawable.splash_favonius_sword
        FourStar.FavoniusLance -> R.drawable.splash_favonius_lance
        FourStar.FavoniusWarbow -> R.drawable.splash_favonius_warbow
        FourStar.FavoniusCodex -> R.drawable.splash_favonius_codex
        FourStar.FavoniusGreatsword -> R.drawable.splash_favonius_greatsword

        FourStar.SacrificialBow -> R.drawable.splash_sacrificial_bow
        FourStar.SacrificialSword -> R.drawable.splash_sacrificial_sword
        FourStar.SacrificialFragments -> R.drawable.splash_sacrificial_fragments
        FourStar.SacrificialGreatsword -> R.drawable.splash_sacrificial_greatsword

        FourStar.LithicBlade -> R.drawable.splash_lithic_blade
        FourStar.LithicSpear -> R.drawable.splash_lithic_spear

        FourStar.Bell -> R.drawable.splash_bell
        FourStar.EyeOfPerception -> R.drawable.splash_eye_of_perception
        FourStar.Rainslasher -> R.drawable.splash_rainslasher
        FourStar.DragonsBane -> R.drawable.splash_dragons_bane
        FourStar.Flute -> R.drawable.splash_flute
        FourStar.Stringless -> R.drawable.splash_stringless
        FourStar.Widsith -> R.drawable.splash_widsith
        FourStar.Rust -> R.drawable.splash_rust
        FourStar.LionsRoar -> R.drawable.splash_lions_roar
        FourStar.WineAndSong -> R.drawable.splash_wine_and_song
        FourStar.AlleyHunter -> R.drawable.splash_alley_hunter
        FourStar.AlleyFlash -> R.drawable.splash_alley_flash


        FiveStar.Mona -> R.drawable.splash_mona
        FiveStar.Qiqi -> R.drawable.splash_qiqi
        FiveStar.Diluc -> R.drawable.splash_diluc
        FiveStar.Jean -> R.drawable.splash_jean


        is ThreeStar -> getThreeStarWishArtAndText().first

        else -> R.drawable.splash_unknown
    }
}

/**
 * Picks one of 14 image-and-name pairs uniformly at random on every call, so two calls can return
 * different weapons.
 */
fun getThreeStarWishArtAndText(): Pair<Int, String> {
    return listOf(
        Pair(R.drawable.splash_weapon_bow, "Slingshot"),
        Pair(R.drawable.splash_weapon_bow2, "Sharpshooter's Oath"),
        Pair(R.drawable.splash_weapon_bow3, "Raven Bow"),
        Pair(R.drawable.splash_weapon_catalyst, "Thrilling Tales of Dragon Slayers"),
        Pair(R.drawable.splash_weapon_catalyst2, "Magic Guide"),
        Pair(R.drawable.splash_weapon_catalyst3, "Emerald Orb"),
        Pair(R.drawable.splash_weapon_claymore, "Debate Club"),
        Pair(R.drawable.splash_weapon_claymore2, "Ferrous Shadow"),
        Pair(R.drawable.splash_weapon_claymore3, "Bloodtainted Greatsword"),
        Pair(R.drawable.splash_weapon_polearm, "White Tassel "),
        Pair(R.drawable.splash_weapon_polearm2, "Black Tassel "),
        Pair(R.drawable.splash_weapon_sword, "Harbinger of Dawn"),
        Pair(R.drawable.splash_weapon_sword2, "Cool Steel"),
        Pair(R.drawable.splash_weapon_sword3, "Skyrider Sword")
    ).random()
}
