/*
 * Maps the app's model enums (banners, elements, weapon classes, star ratings and wishable items)
 * to Android resource IDs for colors, themes and drawables, and adds two generic enum helpers. The
 * only state read is the archived-banner list from Storage: getBannerListOrder removes those
 * banners from a fixed order, and getBannerFromPosition indexes into that filtered list.
 * getWishArtwork covers named five- and four-star items one by one and hands every ThreeStar to
 * getThreeStarWishArtTextAndIcon, which picks a random entry each call. Everything else is a pure
 * lookup with no side effects.
 */
package com.cytetra.genshinwishsim.utils

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.model.Banner.*
import com.cytetra.genshinwishsim.model.Element
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.Stars.*
import com.cytetra.genshinwishsim.model.ThreeStar
import com.cytetra.genshinwishsim.model.WeaponClass
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.repository.Storage

/**
 * Picks uniformly among the constants whose ordinal is at least offset. For an enum of 5 constants
 * and offset 2, the range is 2 until 5, so index 2, 3 or 4 is returned. If offset is equal to or
 * greater than the constant count, the range is empty and random() throws NoSuchElementException.
 */
inline fun <reified T : Enum<T>> randomEnum(offset: Int = 0): T {
    return enumValues<T>()[(offset until enumValues<T>().size).random()]
}

/**
 * Takes no argument, so it does not clash with the standard String.contains(other). It is called
 * as "Pyro".contains<Element>() and is true only when the receiver exactly matches a constant's
 * name, including case.
 */
inline fun <reified T : Enum<T>> String.contains(): Boolean {
    return enumValues<T>().any { it.name == this }
}

/**
 * Gets the color of the banner.
 */
fun getBannerColorResId(banner: Banner): Int = when (banner) {
    // The when has no else branch, so adding a Banner constant stops compilation until it is
    // mapped here. The result is a color resource ID, not an ARGB value, so callers must resolve
    // it through a Context. Banners of the same element share one color.
    Banner.Permanent -> R.color.colorPermanent
    Banner.Zhongli, Banner.Albedo, Banner.Zhongli2 -> R.color.colorGeo
    Banner.Ganyu, Banner.Eula -> R.color.colorCryo
    Banner.Klee, Banner.HuTao, Banner.Klee2 -> R.color.colorPyro
    Banner.Venti, Banner.Xiao, Banner.Venti2, Banner.Kazuha -> R.color.colorAnemo
    Banner.Childe, Banner.Childe2 -> R.color.colorHydro
    Banner.Keqing -> R.color.colorElectro
    Banner.Weapon -> R.color.colorWeapon
}

/** Gets specific AppTheme style for the associated banner. */
fun getBannerTheme(banner: Banner): Int = when (banner) {
    // Groups banners exactly as getBannerColorResId does, so a banner's theme and its color stay
    // the same element; keep both tables grouped alike when banners are added.
    Banner.Permanent -> R.style.AppTheme_Permanent
    Banner.Zhongli, Banner.Albedo, Banner.Zhongli2 -> R.style.AppTheme_Geo
    Banner.Ganyu, Banner.Eula -> R.style.AppTheme_Cryo
    Banner.Klee, Banner.HuTao, Banner.Klee2 -> R.style.AppTheme_Pyro
    Banner.Venti, Banner.Xiao, Banner.Venti2, Banner.Kazuha -> R.style.AppTheme_Anemo
    Banner.Childe, Banner.Childe2 -> R.style.AppTheme_Hydro
    Banner.Keqing -> R.style.AppTheme_Electro
    Banner.Weapon -> R.style.AppTheme_Weapon
}

/** Gets the ordered banner list but eliminates banners which have been hidden by user. */
fun getBannerListOrder(activity: Activity): List<Banner> = listOf(
    Kazuha, Weapon,
    Permanent, Klee2, Eula, Zhongli2, Childe2, Venti2,
    HuTao, Keqing, Xiao, Ganyu, Albedo, Zhongli, Childe,
    Klee, Venti
)
    .minus(Storage.getArchivedBannersAsEnumList(activity))

/**
 * Position refers to the filtered list, so archiving a banner shifts every later index. For
 * example, with Kazuha archived, position 0 yields Weapon instead of Kazuha.
 */
fun getBannerFromPosition(activity: Activity, position: Int): Banner {
    // Storage is read again on every call, so the mapping reflects the latest archive choices.
    val bannerOrder = getBannerListOrder(activity)
    return if (position in 0..bannerOrder.lastIndex) {
        bannerOrder[position]
    }
    else {
        // Any position outside 0..lastIndex, such as -1 or the list size, falls back to Permanent,
        // even when Permanent itself is archived.
        Permanent
    }
}

/** Gets splash art for the listed Banner. */
fun getBannerImageResource(banner: Banner?): Int = when (banner) {
    // The parameter is nullable, so the else branch is required. The banners listed here match
    // those of the exhaustive whens above, so in practice the fallback is reached for null. A
    // newly added Banner would compile without an entry here and silently get the multi-banner
    // art.
    Permanent -> R.drawable.permanent_banner
    Weapon -> R.drawable.weapon_banner
    Venti -> R.drawable.venti_banner
    Klee -> R.drawable.klee_banner
    Childe -> R.drawable.childe_banner
    Zhongli -> R.drawable.zhongli_banner
    Albedo -> R.drawable.albedo_banner
    Ganyu -> R.drawable.ganyu_banner
    Xiao -> R.drawable.xiao_banner
    Keqing -> R.drawable.keqing_banner
    HuTao -> R.drawable.hutao_banner
    Venti2 -> R.drawable.venti2_banner
    Childe2 -> R.drawable.childe2_banner
    Zhongli2 -> R.drawable.zhongli2_banner
    Eula -> R.drawable.eula_banner
    Klee2 -> R.drawable.klee2_banner
    Kazuha -> R.drawable.kazuha_banner
    else -> R.drawable.multi_banner
}

/** Retrieves ColorStateList with parameters. */
fun getNewColorStateList(defaultColor: Int, selectedColor: Int, pressedColor: Int): ColorStateList {
    // ColorStateList uses the first spec that matches the view's state, so order matters. Pressed
    // wins even when the view is also selected. Selected applies only when the view is not
    // pressed. The empty array matches every state, so it must stay last as the default.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_selected),
        intArrayOf()
    )
    // Colors are matched to the state specs by index, so this order must mirror the states array.
    val colors = intArrayOf(
        pressedColor, selectedColor, defaultColor
    )

    return ColorStateList(states, colors)
}

fun getWishArtwork(wish: Wishable): Int {
    // Every ThreeStar goes through the random three-star pool, so the same three-star wish may
    // show different art on each call. Only the splash drawable is used, and the title and icon
    // chosen alongside it are discarded. Wishables that are neither listed nor ThreeStar get
    // splash_unknown.
    return when (wish) {
        FiveStar.Kazuha -> R.drawable.splash_kazuha
        FiveStar.Eula -> R.drawable.splash_eula
        FiveStar.HuTao -> R.drawable.splash_hutao
        FiveStar.Xiao -> R.drawable.splash_xiao
        FiveStar.Ganyu -> R.drawable.splash_ganyu
        FiveStar.Albedo -> R.drawable.splash_albedo
        FiveStar.Zhongli -> R.drawable.splash_zhongli
        FiveStar.Childe -> R.drawable.splash_childe
        FiveStar.Klee -> R.drawable.splash_klee
        FiveStar.Venti -> R.drawable.splash_venti
        FiveStar.Mona -> R.drawable.splash_mona
        FiveStar.Diluc -> R.drawable.splash_diluc
        FiveStar.Keqing -> R.drawable.splash_keqing
        FiveStar.Qiqi -> R.drawable.splash_qiqi
        FiveStar.Jean -> R.drawable.splash_jean
        FiveStar.AmosBow -> R.drawable.splash_amos_bow
        FiveStar.PrimordialSpear -> R.drawable.splash_primordial_jade_winged_spear
        FiveStar.WolfsGravestone -> R.drawable.splash_wolfs_gravestone
        FiveStar.AquilaFavonia -> R.drawable.splash_aquila_favonia
        FiveStar.LostPrayer -> R.drawable.splash_lost_prayer
        FiveStar.SkywardHarp -> R.drawable.splash_skyward_harp
        FiveStar.SkywardAtlas -> R.drawable.splash_skyward_atlas
        FiveStar.SkywardBlade -> R.drawable.splash_skyward_blade
        FiveStar.SkywardSpine -> R.drawable.splash_skyward_spine
        FiveStar.SkywardPride -> R.drawable.splash_skyward_pride
        FiveStar.VortexVanquisher -> R.drawable.splash_vortex_vanquisher
        FiveStar.Unforged -> R.drawable.splash_unforged
        FiveStar.MemoryOfDust -> R.drawable.splash_memory_of_dust
        FiveStar.SummitShaper -> R.drawable.splash_summit_shaper
        FiveStar.PrimordialCutter -> R.drawable.splash_primordial_jade_cutter
        FiveStar.StaffOfHoma -> R.drawable.splash_staff_of_homa
        FiveStar.ElegyForTheEnd -> R.drawable.splash_elegy
        FiveStar.SongOfBrokenPines -> R.drawable.splash_song_of_broken_pines
        FiveStar.FreedomSworn -> R.drawable.splash_freedom_sworn
        FourStar.Chongyun -> R.drawable.splash_chongyun
        FourStar.Razor -> R.drawable.splash_razor
        FourStar.Xinyan -> R.drawable.splash_xinyan
        FourStar.Ningguang -> R.drawable.splash_ningguang
        FourStar.Beidou -> R.drawable.splash_beidou
        FourStar.Diona -> R.drawable.splash_diona
        FourStar.Sucrose -> R.drawable.splash_sucrose
        FourStar.Noelle -> R.drawable.splash_noelle
        FourStar.Xingqiu -> R.drawable.splash_xingqiu
        FourStar.Fischl -> R.drawable.splash_fischl
        FourStar.Xiangling -> R.drawable.splash_xiangling
        FourStar.Barbara -> R.drawable.splash_barbara
        FourStar.Bennett -> R.drawable.splash_bennett
        FourStar.Amber -> R.drawable.splash_amber
        FourStar.Kaeya -> R.drawable.splash_kaeya
        FourStar.Lisa -> R.drawable.splash_lisa
        FourStar.Rosaria -> R.drawable.splash_rosaria
        FourStar.Yanfei -> R.drawable.splash_yanfei
        FourStar.Rust -> R.drawable.splash_rust
        FourStar.EyeOfPerception -> R.drawable.splash_eye_of_perception
        FourStar.DragonsBane -> R.drawable.splash_dragons_bane
        FourStar.LionsRoar -> R.drawable.splash_lions_roar
        FourStar.Rainslasher -> R.drawable.splash_rainslasher
        FourStar.Stringless -> R.drawable.splash_stringless
        FourStar.Widsith -> R.drawable.splash_widsith
        FourStar.Bell -> R.drawable.splash_bell
        FourStar.Flute -> R.drawable.splash_flute
        FourStar.FavoniusWarbow -> R.drawable.splash_favonius_warbow
        FourStar.FavoniusCodex -> R.drawable.splash_favonius_codex
        FourStar.FavoniusLance -> R.drawable.splash_favonius_lance
        FourStar.FavoniusGreatsword -> R.drawable.splash_favonius_greatsword
        FourStar.FavoniusSword -> R.drawable.splash_favonius_sword
        FourStar.SacrificialFragments -> R.drawable.splash_sacrificial_fragments
        FourStar.SacrificialBow -> R.drawable.splash_sacrificial_bow
        FourStar.SacrificialGreatsword -> R.drawable.splash_sacrificial_greatsword
        FourStar.SacrificialSword -> R.drawable.splash_sacrificial_sword
        FourStar.LithicSpear -> R.drawable.splash_lithic_spear
        FourStar.LithicBlade -> R.drawable.splash_lithic_blade
        FourStar.AlleyFlash -> R.drawable.splash_alley_flash
        FourStar.AlleyHunter -> R.drawable.splash_alley_hunter
        FourStar.WineAndSong -> R.drawable.splash_wine_and_song
        FourStar.MitternachtsWaltz -> R.drawable.splash_mitternachts_waltz

        is ThreeStar -> getThreeStarWishArtTextAndIcon().first
        else -> R.drawable.splash_unknown
    }
}

/**
 * Returns a drawable resource ID for each element that has an icon.
 */
fun getElementIcon(element: Element) = when (element) {
    Element.Pyro -> R.drawable.pyro
    Element.Cryo -> R.drawable.cryo
    Element.Electro -> R.drawable.electro
    Element.Hydro -> R.drawable.hydro
    Element.Geo -> R.drawable.geo
    Element.Anemo -> R.drawable.anemo
    Element.Dendro -> R.drawable.dendro

    // Physical has no icon and returns 0, which Android never assigns as a resource ID, so callers
    // can test for 0 before loading.
    Element.Physical -> 0
}

/**
 * Physical returns the ARGB value Color.WHITE directly, while every other element returns a color
 * resource ID. Callers therefore need to handle Physical separately before resolving the result.
 */
fun getElementColor(element: Element) = when (element) {
    Element.Physical -> Color.WHITE
    Element.Pyro -> R.color.colorPyro
    Element.Cryo -> R.color.colorCryo
    Element.Electro -> R.color.colorElectro
    Element.Hydro -> R.color.colorHydro
    Element.Geo -> R.color.colorGeo
    Element.Anemo -> R.color.colorAnemo
    Element.Dendro -> R.color.colorDendro
}

/**
 * The no-icon sentinel here is -1, unlike the 0 used by getElementIcon, so a caller must check for
 * -1 before using the result as a drawable.
 */
fun getWeaponClassIcon(weaponClass: WeaponClass) = when (weaponClass) {
    WeaponClass.None -> -1
    WeaponClass.Bow -> R.drawable.bow
    WeaponClass.Catalyst -> R.drawable.catalyst
    WeaponClass.Claymore -> R.drawable.claymore
    WeaponClass.Polearm -> R.drawable.polearm
    WeaponClass.Sword -> R.drawable.sword
}

/**
 * Exhaustive over the three Stars values, so a new rating must be mapped here before the code
 * compiles.
 */
fun getShimmerDrawableResId(stars: Stars)
= when (stars) {
    THREE -> R.drawable.wish_shimmer_threestar
    FOUR -> R.drawable.wish_shimmer_fourstar
    FIVE -> R.drawable.wish_shimmer_fivestar
}

/**
 * First value of the triple is the splash image.
 * Second value of the triple is the title.
 * Third value of the triple is the weapon class icon.
 */
fun getThreeStarWishArtTextAndIcon(): Triple<Int, String, Int> {
    // The list is rebuilt on each call and random() picks one of 14 entries, each with a 1/14
    // chance. Each entry's icon matches the weapon class of its splash. The titles are literal
    // strings, not string resources, so they are not localized.
    return listOf(
        Triple(R.drawable.splash_weapon_bow, "Slingshot", R.drawable.bow),
        Triple(R.drawable.splash_weapon_bow2, "Sharpshooter's Oath", R.drawable.bow),
        Triple(R.drawable.splash_weapon_bow3, "Raven Bow", R.drawable.bow),
        Triple(R.drawable.splash_weapon_catalyst, "Thrilling Tales of Dragon Slayers", R.drawable.catalyst),
        Triple(R.drawable.splash_weapon_catalyst2, "Magic Guide", R.drawable.catalyst),
        Triple(R.drawable.splash_weapon_catalyst3, "Emerald Orb", R.drawable.catalyst),
        Triple(R.drawable.splash_weapon_claymore, "Debate Club", R.drawable.claymore),
        Triple(R.drawable.splash_weapon_claymore2, "Ferrous Shadow", R.drawable.claymore),
        Triple(R.drawable.splash_weapon_claymore3, "Bloodtainted Greatsword", R.drawable.claymore),
        Triple(R.drawable.splash_weapon_polearm, "White Tassel", R.drawable.polearm),
        Triple(R.drawable.splash_weapon_polearm2, "Black Tassel", R.drawable.polearm),
        Triple(R.drawable.splash_weapon_sword, "Harbinger of Dawn", R.drawable.sword),
        Triple(R.drawable.splash_weapon_sword2, "Cool Steel", R.drawable.sword),
        Triple(R.drawable.splash_weapon_sword3, "Skyrider Sword", R.drawable.sword)
    ).random()
}
