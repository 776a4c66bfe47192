/*
 * Holds the character and weapon pools of one banner and picks random items from them by rarity.
 * Each of the six lists is set through its setter before any pick that reads it, since reading an
 * unset lateinit list throws. Three-star requests always yield ThreeStar.Weapon, while four and
 * five-star picks draw uniformly from the chosen list.
 */
package com.cytetra.genshinwishsim

class WishPool {
    private lateinit var listOfFourStars: List<FourStar>
    private lateinit var featuredFiveStar: List<FiveStar>
    private lateinit var featuredFourStars: List<FourStar>
    private lateinit var listOfFiveStars: List<FiveStar>
    private lateinit var listOfFiveStarsWeapon: List<FiveStar>
    private lateinit var listOfFourStarsWeapon: List<FourStar>


    fun setFiveStarList(poolList: List<FiveStar>) {
        listOfFiveStars = poolList
    }

    fun setFiveStarFeatured(featuredList: List<FiveStar>) {
        featuredFiveStar = featuredList
    }

    fun setFiveStarWeaponList(poolList: List<FiveStar>) {
        listOfFiveStarsWeapon = poolList
    }

    fun setFourStarList(poolList: List<FourStar>) {
        listOfFourStars = poolList
    }

    fun setFourStarWeaponList(poolList: List<FourStar>) {
        listOfFourStarsWeapon = poolList
    }

    fun setFourStarFeaturedList(featuredList: List<FourStar>) {
        featuredFourStars = featuredList
    }




    /**
     * Featured picks come only from the featured lists, so a featured list holding one entry
     * always returns that entry.
     */
    fun getFeatured(stars: Stars): Wishable {
        return when (stars) {
            Stars.THREE -> ThreeStar.Weapon
            Stars.FOUR -> featuredFourStars.random()
            Stars.FIVE -> featuredFiveStar.random()
        }
    }

    fun getRandomNonFeatured(stars: Stars): Wishable {
        return when (stars) {
            Stars.THREE -> ThreeStar.Weapon
            Stars.FOUR -> {
                // The pool is copied so removing the featured entries leaves the stored list
                // untouched for later picks.
                val newList = listOfFourStars.toMutableList()
                // Removal uses equality, so every pool entry equal to a featured one is dropped;
                // if nothing is left, random() throws NoSuchElementException.
                newList.removeAll(featuredFourStars)
                newList.random()
            }
            Stars.FIVE -> {
                val newList = listOfFiveStars.toMutableList()
                newList.removeAll(featuredFiveStar)
                newList.random()
            }
        }
    }

    /**
     * Draws from the full character pool, featured entries included.
     */
    fun getRandomChar(stars: Stars): Wishable {
        return when(stars) {
            Stars.THREE -> ThreeStar.Weapon
            Stars.FOUR -> listOfFourStars.random()
            Stars.FIVE -> listOfFiveStars.random()
        }
    }

    fun getRandomWeapon(stars: Stars): Wishable {
        return when(stars) {
            Stars.THREE -> ThreeStar.Weapon
            Stars.FOUR -> listOfFourStarsWeapon.random()
            Stars.FIVE -> listOfFiveStarsWeapon.random()
        }
    }


    /**
     * Matches by equality against the featured five-star list, which must already be set.
     */
    fun isFeatured(target: FiveStar): Boolean {
        return featuredFiveStar.contains(target)
    }

    fun isFeatured(target: FourStar): Boolean {
        return featuredFourStars.contains(target)
    }
}
