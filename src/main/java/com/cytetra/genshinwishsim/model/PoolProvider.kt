/*
 * Builds the WishPool for a chosen banner: getWishPool fills six lists in one when branch per
 * Banner, then passes each list to its own WishPool setter and returns the new pool. The six lists
 * are general, featured and weapon entries, at both five-star and four-star rarity. Character
 * banners put the featured five-star first, follow it with the standard five-star roster, leave
 * five-star weapons empty and fix their four-star roster to a set Version. The permanent and
 * weapon banners read the four-star roster at currentVersion, which is the object's one field.
 * Nothing is cached, so every call builds a fresh pool.
 */
package com.cytetra.genshinwishsim.model

object PoolProvider {
    /**
     * Only the Permanent and Weapon branches read this. Every other branch passes its own fixed
     * Version, so changing this value moves only those two banners' four-star rosters.
     */
    private val currentVersion = Version.V_1_6

    fun getWishPool(banner: Banner): WishPool {
        val fiveStarList: List<FiveStar>
        val fiveStarFeaturedList: List<FiveStar>
        val fiveStarWeaponList: List<FiveStar>
        val fourStarList: List<FourStar>
        val fourStarFeaturedList: List<FourStar>
        val fourStarWeaponList: List<FourStar>

        // Every branch assigns each of the six vals exactly once. The when has no else, so a new
        // Banner constant needs its own branch here; without one the vals are not definitely
        // assigned and the code won't compile.
        when (banner) {
            // The permanent banner has no featured entries at either rarity. Its five-star list is
            // the roster object itself, not a list built here.
            Banner.Permanent -> {
                fiveStarList = FiveStar.permanentRoster
                fiveStarFeaturedList = emptyList()
                fiveStarWeaponList = FiveStar.permanentWeaponRoster

                // Kaeya, Amber and Lisa are added ahead of the roster read at currentVersion. No
                // other branch adds them by hand.
                fourStarList = mutableListOf(FourStar.Kaeya, FourStar.Amber, FourStar.Lisa)
                    .apply { addAll(FourStar.getPermanentRoster(currentVersion)) }
                fourStarFeaturedList = emptyList()
                fourStarWeaponList = FourStar.permanentWeaponRoster

            }
            Banner.Venti -> {
                fiveStarFeaturedList = listOf(FiveStar.Venti)
                // The featured character comes first, then every entry of
                // FiveStar.permanentRoster. Each character banner repeats this pattern except
                // Keqing.
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                // Character banners hand the pool no five-star weapons.
                fiveStarWeaponList = emptyList()

                // Passing a fixed Version instead of currentVersion keeps this banner's four-star
                // roster the same when currentVersion is changed.
                fourStarList = FourStar.getPermanentRoster(Version.V_1_0)
                fourStarFeaturedList = listOf(FourStar.Xiangling, FourStar.Barbara, FourStar.Fischl)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Klee -> {
                fiveStarFeaturedList = listOf(FiveStar.Klee)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_0)
                fourStarFeaturedList = listOf(FourStar.Xingqiu, FourStar.Noelle, FourStar.Sucrose)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            // The weapon banner turns the layout around: it has no five-star characters, two
            // featured weapons, and the rest of the standard weapon roster.
            Banner.Weapon -> {
                fiveStarList = emptyList()
                fiveStarFeaturedList = listOf(FiveStar.FreedomSworn, FiveStar.SkywardAtlas)
                // minus removes every element that is in the featured list, so a featured weapon
                // does not also sit in the general weapon list. For example, if
                // permanentWeaponRoster holds SkywardAtlas, that weapon ends up only in
                // fiveStarFeaturedList. A featured weapon that is not in the roster is simply
                // ignored by minus.
                fiveStarWeaponList = FiveStar.permanentWeaponRoster.minus(fiveStarFeaturedList)

                // Four-star characters still come from the roster at currentVersion, so they stay
                // in this pool next to the weapons.
                fourStarList = FourStar.getPermanentRoster(currentVersion)
                fourStarFeaturedList = listOf(
                    FourStar.AlleyFlash,
                    FourStar.WineAndSong,
                    FourStar.AlleyHunter,
                    FourStar.FavoniusGreatsword,
                    FourStar.DragonsBane
                )
                // This applies the same exclusion at four stars: the five featured weapons are
                // taken out of the general four-star weapon list.
                fourStarWeaponList = FourStar.permanentWeaponRoster.minus(fourStarFeaturedList)
            }
            Banner.Zhongli -> {
                fiveStarFeaturedList = listOf(FiveStar.Zhongli)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                // Xinyan is placed at the front of the general four-star list by hand and is also
                // in the featured list below, so she is in both lists for this banner.
                fourStarList = mutableListOf(FourStar.Xinyan)
                    .apply { addAll(FourStar.getPermanentRoster(Version.V_1_1)) }
                fourStarFeaturedList = listOf(FourStar.Xinyan, FourStar.Razor, FourStar.Chongyun)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Childe -> {
                fiveStarFeaturedList = listOf(FiveStar.Childe)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                // As with Xinyan on the Zhongli banner, Diona is added ahead of the V_1_1 roster
                // and is also one of the featured three.
                fourStarList = mutableListOf(FourStar.Diona).apply { addAll(FourStar.getPermanentRoster(Version.V_1_1)) }
                fourStarFeaturedList = listOf(FourStar.Ningguang, FourStar.Diona, FourStar.Beidou)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Albedo -> {
                fiveStarFeaturedList = listOf(FiveStar.Albedo)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_2)
                fourStarFeaturedList = listOf(FourStar.Sucrose, FourStar.Bennett, FourStar.Fischl)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Ganyu -> {
                fiveStarFeaturedList = listOf(FiveStar.Ganyu)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_2)
                fourStarFeaturedList = listOf(FourStar.Xingqiu, FourStar.Noelle, FourStar.Xiangling)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Xiao -> {
                fiveStarFeaturedList = listOf(FiveStar.Xiao)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_3)
                fourStarFeaturedList = listOf(FourStar.Diona, FourStar.Xinyan, FourStar.Beidou)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Keqing -> {
                fiveStarFeaturedList = listOf(FiveStar.Keqing)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    // Keqing's general list uses these four named characters instead of
                    // FiveStar.permanentRoster, so any other entries of that roster are left out
                    // of this banner.
                    addAll(
                        listOf(
                            FiveStar.Mona,
                            FiveStar.Diluc,
                            FiveStar.Qiqi,
                            FiveStar.Jean
                        )
                    )
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_3)
                fourStarFeaturedList = listOf(FourStar.Bennett, FourStar.Barbara, FourStar.Ningguang)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.HuTao -> {
                fiveStarFeaturedList = listOf(FiveStar.HuTao)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_3)
                fourStarFeaturedList = listOf(
                    FourStar.Chongyun,
                    FourStar.Xingqiu,
                    FourStar.Xiangling
                )
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            // Venti2, Childe2, Zhongli2 and Klee2 reuse an earlier featured five-star with a later
            // four-star roster Version and a different featured trio. They don't put any four-star
            // at the front by hand.
            Banner.Venti2 -> {
                fiveStarFeaturedList = listOf(FiveStar.Venti)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_4)
                fourStarFeaturedList = listOf(FourStar.Sucrose, FourStar.Razor, FourStar.Noelle)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Childe2 -> {
                fiveStarFeaturedList = listOf(FiveStar.Childe)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_4)
                fourStarFeaturedList = listOf(FourStar.Barbara, FourStar.Fischl, FourStar.Rosaria)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Zhongli2 -> {
                fiveStarFeaturedList = listOf(FiveStar.Zhongli)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_5)
                fourStarFeaturedList = listOf(FourStar.Diona, FourStar.Yanfei, FourStar.Noelle)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Eula ->  {
                fiveStarFeaturedList = listOf(FiveStar.Eula)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_5)
                fourStarFeaturedList = listOf(FourStar.Xinyan, FourStar.Xingqiu, FourStar.Beidou)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Klee2 -> {
                fiveStarFeaturedList = listOf(FiveStar.Klee)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                // V_1_6 is written out here instead of read from currentVersion. The two are equal
                // now, but this banner stays on V_1_6 if currentVersion changes.
                fourStarList = FourStar.getPermanentRoster(Version.V_1_6)
                fourStarFeaturedList = listOf(FourStar.Barbara, FourStar.Sucrose, FourStar.Fischl)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
            Banner.Kazuha -> {
                fiveStarFeaturedList = listOf(FiveStar.Kazuha)
                fiveStarList = ArrayList<FiveStar>().apply {
                    addAll(fiveStarFeaturedList)
                    addAll(FiveStar.permanentRoster)
                }
                fiveStarWeaponList = emptyList()

                fourStarList = FourStar.getPermanentRoster(Version.V_1_6)
                fourStarFeaturedList = listOf(FourStar.Rosaria, FourStar.Razor, FourStar.Bennett)
                fourStarWeaponList = FourStar.permanentWeaponRoster
            }
        }

        // The featured five-stars go through setFiveStarFeatured, which lacks the List suffix
        // the other five setters have.
        val pool = WishPool()
        pool.setFiveStarList(fiveStarList)
        pool.setFiveStarFeatured(fiveStarFeaturedList)
        pool.setFiveStarWeaponList(fiveStarWeaponList)
        pool.setFourStarList(fourStarList)
        pool.setFourStarFeaturedList(fourStarFeaturedList)
        pool.setFourStarWeaponList(fourStarWeaponList)

        // Each call returns a newly built WishPool, so pools are not reused between calls.
        return pool
    }
}
