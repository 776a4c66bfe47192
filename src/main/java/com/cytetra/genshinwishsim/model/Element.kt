/*
 * Lists the elements an item can carry; weapons default to Physical.
 */
package com.cytetra.genshinwishsim.model

enum class Element {
    Physical,
    Pyro,
    Cryo,
    Electro,
    Hydro,
    Geo,
    Anemo,
    Dendro,
}
