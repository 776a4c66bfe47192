/*
 * Defines the selectable banners, each tied to a string resource. featuredCharacter looks that
 * resource up through Localizer on every read.
 */
package com.cytetra.genshinwishsim.model

import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.utils.Localizer

enum class Banner (private val stringRes: Int) {
    Permanent(R.string.permanent),
    Weapon(R.string.weapon),
    Venti(R.string.venti),
    Klee(R.string.klee),
    Childe(R.string.childe),
    Zhongli(R.string.zhongli),
    Albedo(R.string.albedo),
    Ganyu(R.string.ganyu),
    Xiao(R.string.xiao),
    Keqing(R.string.keqing),
    HuTao(R.string.hutao),
    /**
     * Reruns reuse the first run's string resource, so Venti2 shows the same featured name as
     * Venti.
     */
    Venti2(R.string.venti),
    Childe2(R.string.childe),
    Zhongli2(R.string.zhongli),
    Eula(R.string.eula),
    Klee2(R.string.klee),
    Kazuha(R.string.kazuha),
    ;

    val featuredCharacter get() = Localizer.get(stringRes)
}
