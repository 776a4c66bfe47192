/*
 * Holds the character and weapon pools of a banner and draws random wishes from them by star rank.
 * Each list is lateinit, so the setters must run before any draw or isFeatured call that reads it,
 * or that call throws. Five and four star requests pick from the matching list; any other rank
 * returns ThreeStar.Weapon without reading a list.
 */
package com.cytetra.genshinwishsim.model

import kotlin.random.Random

class WishPool {

    private lateinit var listOfFiveStars: List<FiveStar>
    private lateinit var listOfFiveStarsWeapon: List<FiveStar>
    private lateinit var listOfFourStars: List<FourStar>
    private lateinit var listOfFourStarsWeapon: List<FourStar>
    private lateinit var featuredFiveStar: List<FiveStar>
    private lateinit var featuredFourStars: List<FourStar>
    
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

    fun getFeatured(stars: Stars): Wishable = when (stars) {
            Stars.FIVE -> featuredFiveStar.random(Random)
            Stars.FOUR -> featuredFourStars.random(Random)
            else -> ThreeStar.Weapon
        }

    /**
     * Copies the full list and drops every entry equal to a featured one, so the pick is never
     * featured; if every entry is featured, the list is empty and random throws.
     */
    fun getRandomNonFeatured(stars: Stars): Wishable = when (stars) {
        Stars.FIVE -> {
            val list = listOfFiveStars.toMutableList()
            list.removeAll(featuredFiveStar)
            list.random(Random)
        }
        Stars.FOUR -> {
            val list = listOfFourStars.toMutableList()
            list.removeAll(featuredFourStars)
            list.random(Random)
        }
        else -> {
            ThreeStar.Weapon
        }
    }

    /**
     * Draws from the whole list, so featured entries can come up here.
     */
    fun getRandomChar(stars: Stars): Wishable = when (stars) {
        Stars.FIVE -> listOfFiveStars.random(Random)
        Stars.FOUR -> listOfFourStars.random(Random)
        else -> ThreeStar.Weapon
    }

    fun getRandomWeapon(stars: Stars): Wishable = when (stars) {
        Stars.FIVE -> listOfFiveStarsWeapon.random(Random)
        Stars.FOUR -> listOfFourStarsWeapon.random(Random)
        else -> ThreeStar.Weapon
    }

    fun isFeatured(target: FiveStar) = featuredFiveStar.contains(target)
    fun isFeatured(target: FourStar) = featuredFourStars.contains(target)
}
