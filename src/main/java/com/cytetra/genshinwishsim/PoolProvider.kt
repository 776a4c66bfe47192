/*
 * Maps each Banner to the WishPool it draws from. getWishPool chooses, in one when branch per
 * banner, six lists: general, featured and weapon lists for five-stars, and the same three for
 * four-stars. Each branch packs them into the private WishPoolList, which is destructured by
 * position and then copied into a fresh WishPool through six setters. Character banners put their
 * featured five-star at the front of the general five-star list and leave the five-star weapon
 * list empty, while the Weapon banner does the reverse: an empty general five-star list and weapon
 * lists with the featured items taken out. The object holds no state that changes between calls.
 */
package com.cytetra.genshinwishsim

/**
 * Builds the WishPool for each Banner: the five-star and four-star lists a banner draws from.
 */
object PoolProvider {

    /**
     * Only the Permanent and Weapon branches read this; every character banner names its own
     * Version, so changing this value does not alter them, not even Venti2, which passes V_1_4
     * directly.
     */
    private val currentVersion = Version.V_1_4

    /**
     * Builds a new WishPool on every call; the when below is used as an expression and has no
     * else, so a new Banner value without its own branch stops the build.
     */
    fun getWishPool(banner: Banner): WishPool {
        // The destructuring is positional through WishPoolList's component functions, so these six
        // names must stay in the same order as the data class fields; swapping two lists of the
        // same type would still compile and silently mix them up.
        val (fiveStarList, fiveStarFeatured, fiveStarWeaponList, fourStarList, fourStarFeatured, fourStarWeaponList)
                = when (banner) {
            // The permanent banner features nothing, so both featured lists are empty, while the
            // five-star general and weapon lists are the full permanent rosters.
            Banner.Permanent -> {
                val fiveStarList = FiveStar.permanentRoster
                val fiveStarWeaponList = FiveStar.permanentWeaponRoster
                val fiveStarFeatured = listOf<FiveStar>()
                // Kaeya, Amber and Lisa go in front of the roster for currentVersion; no other
                // branch adds these three.
                val fourStarList = mutableListOf(FourStar.Kaeya, FourStar.Amber, FourStar.Lisa).apply {
                    addAll(FourStar.getPermanentRoster(currentVersion))
                }
                val fourStarWeaponList = FourStar.permanentWeaponRoster
                val fourStarFeatured = listOf<FourStar>()

                // Every branch ends with this same six-argument WishPoolList in this fixed order,
                // and that value is the result of the branch.
                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Weapon -> {
                // The Weapon banner has no general five-star characters, so its five-star entries
                // are only the featured pair and the weapon list.
                val fiveStarList = listOf<FiveStar>()
                val fiveStarFeatured = listOf(FiveStar.ElegyForTheEnd, FiveStar.SkywardBlade)
                // minus drops every element found in the featured list, so the two featured
                // weapons are not repeated in the ordinary list; a roster of ten that holds both
                // gives eight.
                val fiveStarWeaponList = FiveStar.permanentWeaponRoster.minus(fiveStarFeatured)
                // Unlike some character banners, nothing is prepended here; the four-star
                // characters come straight from the roster for currentVersion.
                val fourStarList = FourStar.getPermanentRoster(currentVersion)
                val fourStarFeatured = listOf(FourStar.AlleyFlash, FourStar.WineAndSong, FourStar.FavoniusGreatsword, FourStar.FavoniusWarbow, FourStar.DragonsBane)
                // The same removal for the five featured four-star weapons, so none of them also
                // sits in the ordinary four-star weapon list.
                val fourStarWeaponList = FourStar.permanentWeaponRoster.minus(fourStarFeatured)

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            // Pattern shared by this and the later character branches: one featured five-star, a
            // general list that starts with it, no five-star weapons, three featured four-stars
            // and the full permanent four-star weapon roster.
            Banner.Venti -> {
                val fiveStarFeatured = listOf(FiveStar.Venti)
                // Featured goes first and the permanent roster follows, so the featured five-star
                // is also part of the general list.
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Xiangling, FourStar.Barbara, FourStar.Fischl)
                // Pinned to V_1_0 rather than currentVersion, and the featured four-stars are not
                // added to this list.
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_0)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Klee -> {
                val fiveStarFeatured = listOf(FiveStar.Klee)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Xingqiu, FourStar.Noelle, FourStar.Sucrose)
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_0)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Childe -> {
                val fiveStarFeatured = listOf(FiveStar.Childe)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Ningguang, FourStar.Diona, FourStar.Beidou)
                // Diona, also the second featured four-star here, is put before the V_1_1 roster;
                // the Zhongli branch does the same with Xinyan.
                val fourStarList = mutableListOf<FourStar>(FourStar.Diona).apply {
                    addAll(FourStar.getPermanentRoster(Version.V_1_1))
                }
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Zhongli -> {
                val fiveStarFeatured = listOf(FiveStar.Zhongli)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Xinyan, FourStar.Razor, FourStar.Chongyun)
                // As on the Childe banner, a featured four-star, here Xinyan, the first one, is
                // prepended to the V_1_1 roster.
                val fourStarList = mutableListOf<FourStar>(FourStar.Xinyan).apply {
                    addAll(FourStar.getPermanentRoster(Version.V_1_1))
                }
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Albedo -> {
                val fiveStarFeatured = listOf(FiveStar.Albedo)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Sucrose, FourStar.Bennett, FourStar.Fischl)
                // Albedo and Ganyu use the V_1_2 roster, while Xiao, Keqing and HuTao use V_1_3.
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_2)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Ganyu -> {
                val fiveStarFeatured = listOf(FiveStar.Ganyu)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Xingqiu, FourStar.Noelle, FourStar.Xiangling)
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_2)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Xiao -> {
                val fiveStarFeatured = listOf(FiveStar.Xiao)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Diona, FourStar.Xinyan, FourStar.Beidou)
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_3)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.Keqing -> {
                val fiveStarFeatured = listOf(FiveStar.Keqing)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    // This is the only character banner whose general five-star list is not its
                    // featured entry plus FiveStar.permanentRoster: four five-stars are named here
                    // instead.
                    addAll(listOf(FiveStar.Mona, FiveStar.Diluc, FiveStar.Qiqi, FiveStar.Jean))
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Bennett, FourStar.Barbara, FourStar.Ningguang)
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_3)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            Banner.HuTao -> {
                val fiveStarFeatured = listOf(FiveStar.HuTao)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Chongyun, FourStar.Xingqiu, FourStar.Xiangling)
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_3)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
            // Same featured five-star as the Venti branch, but with Sucrose, Razor and Noelle as
            // featured four-stars and the V_1_4 roster.
            Banner.Venti2 -> {
                val fiveStarFeatured = listOf(FiveStar.Venti)
                val fiveStarList = mutableListOf<FiveStar>().apply {
                    addAll(fiveStarFeatured)
                    addAll(FiveStar.permanentRoster)
                }
                val fiveStarWeaponList = listOf<FiveStar>()
                val fourStarFeatured = listOf(FourStar.Sucrose, FourStar.Razor, FourStar.Noelle)
                val fourStarList = FourStar.getPermanentRoster(Version.V_1_4)
                val fourStarWeaponList = FourStar.permanentWeaponRoster

                WishPoolList(
                        fiveStarList,
                        fiveStarFeatured,
                        fiveStarWeaponList,
                        fourStarList,
                        fourStarFeatured,
                        fourStarWeaponList
                )
            }
        }
        // Copies the six destructured lists into the new WishPool, one setter each; the four-star
        // featured list goes through setFourStarFeaturedList, whose name does not mirror
        // setFiveStarFeatured.
        return WishPool().apply {
            this.setFiveStarList(fiveStarList)
            this.setFiveStarFeatured(fiveStarFeatured)
            this.setFiveStarWeaponList(fiveStarWeaponList)
            this.setFourStarList(fourStarList)
            this.setFourStarFeaturedList(fourStarFeatured)
            this.setFourStarWeaponList(fourStarWeaponList)
        }
    }

    /**
     * Private carrier that lets each when branch return all six lists as one value; as a data
     * class it supplies the component functions the destructuring above relies on.
     */
    private data class WishPoolList(
            val fiveStarList: List<FiveStar>,
            val fiveStarFeatured: List<FiveStar>,
            val fiveStarWeaponList: List<FiveStar>,
            val fourStarList: List<FourStar>,
            val fourStarFeatured: List<FourStar>,
            val fourStarWeaponList: List<FourStar>
    )

}
