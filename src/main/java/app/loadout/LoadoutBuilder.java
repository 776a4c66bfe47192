/*
 * Maps a Banner, by its ordinal, to a fixed set of item lists and packs them into a new
 * FeaturedItemHolder. buildLoadout switches over ordinals 0 to 221, and any other ordinal throws.
 * Case 0 fills its lists from the newest version. Ordinals 1 to 138 each feature one BannerItem
 * and, except 8, prefix it to registry entries through mergeWithVersion. Ordinals 139 to 219 each
 * feature two BannerItems and five Character entries, which go through withFixedWeapons and
 * withFixedCharacters. Ordinals 220 and 221 spell out every list literally, and every slot a case
 * leaves open gets DefaultSettings.defaultPool.
 */
package app.loadout;

import collections.CollectionUtils;
import collections.DefaultSettings;

import logging.EventLogger;

import errors.InvalidBannerException;

import java.util.ArrayList;
import java.util.List;

import app.featured.FeaturedItemHolder;

/**
 * A class specifying what a banner contains
 */
public abstract class LoadoutBuilder {

    /** The game version used for the standard banner. */
    public static final GameVersion LATEST_VERSION = GameVersion.V_5_6;

    /** Returns the given five-stars followed by the registry's entries for the version. */
    public static ArrayList<BannerItem> mergeWithVersion(final List<BannerItem> fiveStars, final GameVersion version) {
        // Builds a fresh ArrayList rather than appending to fiveStars, so the caller's list, which
        // in buildLoadout comes from EventLogger.listOfOne, is never modified and the result can
        // take further additions.
        final var out = new ArrayList<BannerItem>();
        // Added first so the given items lead. For fiveStars = [Venti] and three registry entries
        // for V_1_0, the result is [Venti, e1, e2, e3], four items. An empty fiveStars yields only
        // the registry entries, and a null argument makes ArrayList.addAll throw
        // NullPointerException.
        out.addAll(fiveStars);
        // The registry is queried again on every call and nothing is cached here, so banners built
        // after a registry change see the new entries.
        out.addAll(BannerItem.registry.weaponsFor(version));
        return out;
    }

    /**
     * In buildLoadout, others is always the two-item featured list of a weapon case, and several
     * of those items, such as AmosBow, are also among the ten fixed items.
     */
    public static List<BannerItem> withFixedWeapons(final List<BannerItem> others) {
        // Hands concat the ten fixed items as its first argument and
        // CollectionUtils.copyOf(others) as its second. The literal matches, item for item and in
        // order, the fiveStarWeapons literal in case 0 of buildLoadout. The two literals are
        // separate, so editing one leaves the other unchanged.
        return CollectionUtils.concat(
                EventLogger.listOf(new BannerItem[]{
                        BannerItem.AmosBow,
                        BannerItem.PrimordialSpear,
                        BannerItem.WolfsGravestone,
                        BannerItem.AquilaFavonia,
                        BannerItem.LostPrayer,
                        BannerItem.SkywardHarp,
                        BannerItem.SkywardAtlas,
                        BannerItem.SkywardBlade,
                        BannerItem.SkywardSpine,
                        BannerItem.SkywardPride
                }),
                CollectionUtils.copyOf(others)
        );
    }

    /**
     * Same shape as withFixedWeapons, but the leading part is Character.registry.delegate() rather
     * than a literal, so it follows whatever the registry holds. Weapon cases 139 to 219 pass
     * their five featured four-star entries as others.
     */
    public static List<Character> withFixedCharacters(final List<Character> others) {
        // The registry delegate goes first and the copied others second, in the same argument
        // order that withFixedWeapons uses.
        return CollectionUtils.concat(
                Character.registry.delegate(),
                CollectionUtils.copyOf(others)
        );
    }

    /**
     * Gets the list of bannerItems of a given banner
     * Divides up the BannerItems in five- and four-stars
     */
    public static FeaturedItemHolder buildLoadout(final Banner banner) {
        // The seven locals are raw List, so one variable can hold a BannerItem list, a Character
        // list or DefaultSettings.defaultPool. As a result, the compiler checks no element types
        // anywhere in this method.
        List fiveStars;
        List featuredFiveStar;
        List fiveStarWeapons;
        List pool;
        List fourStars;
        List featuredFourStars;
        // None of the seven locals has an initializer, so Java's definite-assignment rule forces
        // every case that reaches break to assign all seven. A new case that forgets one fails to
        // compile instead of handing null to the holder.
        List delegate;

        // Dispatches on ordinal() rather than on constant names, so each case number equals a
        // Banner constant's declaration position. Inserting, removing or reordering a constant in
        // Banner shifts every later banner onto a different case. A null banner throws
        // NullPointerException here, and an ordinal above 221 falls to default.
        switch (banner.ordinal()) {
            // Ordinal 0 is the only case that reads LATEST_VERSION (V_5_6). fiveStars is the
            // registry's weaponsFor result for that version as is, with no featured item placed in
            // front the way mergeWithVersion would.
            case 0:
                fiveStars = BannerItem.registry.weaponsFor(LATEST_VERSION);
                // Same ten items, in the same order, as the literal in withFixedWeapons, kept as a
                // separate list.
                fiveStarWeapons = EventLogger.listOf(new BannerItem[]{
                        BannerItem.AmosBow,
                        BannerItem.PrimordialSpear,
                        BannerItem.WolfsGravestone,
                        BannerItem.AquilaFavonia,
                        BannerItem.LostPrayer,
                        BannerItem.SkywardHarp,
                        BannerItem.SkywardAtlas,
                        BannerItem.SkywardBlade,
                        BannerItem.SkywardSpine,
                        BannerItem.SkywardPride
                });
                // Built with mutableListOf because the next line appends to it. With four registry
                // characters for V_5_6, it ends as [Kaeya, Amber, Lisa, c1, c2, c3, c4], seven
                // entries, with the three literals always first.
                fourStars = EventLogger.mutableListOf(new Character[]{Character.Kaeya, Character.Amber, Character.Lisa});
                fourStars.addAll(Character.registry.charactersFor(LATEST_VERSION));
                // delegate is the registry's list unchanged, whereas weapon cases append their
                // featured entries to it through withFixedCharacters.
                delegate = Character.registry.delegate();
                // One object, DefaultSettings.defaultPool, is placed in three locals here, so
                // three holder slots set at the end receive the same reference.
                featuredFiveStar = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                featuredFourStars = DefaultSettings.defaultPool;
                break;
            /*
             * Character event wishes
             */
            case 1:
                // Template for ordinals 1 to 138, except 8: one featured item, fiveStars is that
                // item followed by the BannerItem registry entries for the case's GameVersion, and
                // fourStars is the Character registry entries for the same version. Here fiveStars
                // is [Venti] followed by the V_1_0 entries.
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Venti);
                // mergeWithVersion reads featuredFiveStar, so the assignment above must stay
                // first. With n registry entries for V_1_0, fiveStars holds n + 1 items, with
                // Venti at index 0.
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_0);
                // The featured trio is kept apart from fourStars. Nothing here merges the two, so
                // a featured character is in fourStars only if the registry returns it for the
                // version.
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterV, Character.Barbara, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_0);
                // Every character case takes delegate straight from the registry with no
                // additions.
                delegate = Character.registry.delegate();
                // In every character case, fiveStarWeapons and pool both hold the shared
                // defaultPool reference.
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 2: same V_1_0 lookups as case 1, so the two fiveStars lists differ only at
            // index 0, Klee instead of Venti. The featured trio shares no entry with case 1.
            case 2:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Klee);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterW, Character.Noelle, Character.Sucrose});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 3: first case on V_1_1. fiveStars is [Childe] followed by the V_1_1
            // BannerItem entries, and fourStars switches to the V_1_1 character entries.
            case 3:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Childe);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Ningguang, Character.Diona, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 4: V_1_1 again. With n registry entries for that version, fiveStars holds n
            // + 1 items, with Zhongli at index 0 and the same tail as case 3.
            case 4:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Zhongli);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterX, Character.Razor, Character.Chongyun});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 5: first V_1_2 case. Fischl is featured here as in case 1, but each case
            // builds its own list object, so editing one trio leaves the other alone.
            case 5:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Albedo);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sucrose, Character.Bennett, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 6: V_1_2 like case 5. The trio reuses CharacterW and Noelle from case 2 and
            // CharacterV from case 1, in a new order.
            case 6:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ganyu);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterW, Character.Noelle, Character.CharacterV});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 7: first V_1_3 case. Cases 8 and 9 repeat its V_1_3 lookups, except that
            // case 8 skips the BannerItem one.
            case 7:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xiao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Diona, Character.CharacterX, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 8: the one character case that does not call mergeWithVersion. Its fiveStars
            // is assembled by hand just below.
            case 8:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Keqing);
                // A fresh ArrayList is needed because the next two lines append to it. The result
                // is [Keqing, Mona, Diluc, Qiqi, Jean], exactly five entries, with no registry
                // entries at all.
                fiveStars = new ArrayList<>();
                fiveStars.addAll(featuredFiveStar);
                // A four-item literal takes the place of
                // BannerItem.registry.weaponsFor(GameVersion.V_1_3), so registry changes for V_1_3
                // reach cases 7 and 9 but not this one.
                fiveStars.addAll(EventLogger.listOf(new BannerItem[]{BannerItem.Mona, BannerItem.Diluc, BannerItem.Qiqi, BannerItem.Jean}));
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.Barbara, Character.Ningguang});
                // fourStars still comes from the Character registry for V_1_3, exactly as in cases
                // 7 and 9, so only the five-star side is special here.
                fourStars = Character.registry.charactersFor(GameVersion.V_1_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 9: back to mergeWithVersion on V_1_3, giving [HuTao] followed by the V_1_3
            // entries, whereas case 8 on the same version put no registry entries in fiveStars.
            case 9:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.HuTao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Chongyun, Character.CharacterW, Character.CharacterV});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 10: Venti is featured again, as in case 1, but on V_1_4. The registry tail
            // of fiveStars and all of fourStars therefore come from the newer version.
            case 10:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Venti);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sucrose, Character.Razor, Character.Noelle});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 11: V_1_4. Childe repeats case 3's featured item with V_1_4 lookups, and
            // Rosaria joins a featured trio for the first time here.
            case 11:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Childe);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Barbara, Character.Fischl, Character.Rosaria});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 12: first V_1_5 case. Zhongli is featured again after case 4, now followed
            // by the V_1_5 registry entries.
            case 12:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Zhongli);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Diona, Character.CharacterY, Character.Noelle});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 13: V_1_5. fiveStars is [Eula] followed by the same V_1_5 entries that case
            // 12 appends after Zhongli.
            case 13:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Eula);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterX, Character.CharacterW, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 14: first V_1_6 case. Its trio shares Sucrose and Fischl with case 5's trio
            // but replaces Bennett with Barbara.
            case 14:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Klee);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Barbara, Character.Sucrose, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 15: V_1_6. Kazuha sits at index 0 of fiveStars, followed by the same V_1_6
            // entries as case 14.
            case 15:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kazuha);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_1_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rosaria, Character.Razor, Character.Bennett});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 16: first V_2_0 case. Case 20 rebuilds the trio Chongyun, CharacterY,
            // Ningguang in the same order.
            case 16:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ayaka);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Chongyun, Character.CharacterY, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 17: V_2_0. Sayu joins a featured trio for the first time here, and the
            // lookups match case 16.
            case 17:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yoimiya);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sayu, Character.Diona, Character.CharacterX});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 18: first V_2_1 case. fiveStars is [Raiden] followed by the V_2_1 entries,
            // and Sara joins a featured trio for the first time.
            case 18:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Raiden);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sara, Character.CharacterV, Character.Sucrose});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 19: V_2_1. Same lookups as case 18, so only the featured item and the trio
            // differ between the two.
            case 19:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kokomi);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rosaria, Character.CharacterW, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 20: first V_2_2 case. Its trio equals case 16's in content and order, but
            // both registry lists now come from V_2_2 instead of V_2_0.
            case 20:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Childe);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Chongyun, Character.CharacterY, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 21: V_2_2. HuTao repeats case 9's featured item with the newer V_2_2 lists,
            // and CharacterB enters a featured trio for the first time.
            case 21:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.HuTao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sayu, Character.CharacterB, Character.Diona});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 22: first of three V_2_3 cases. Cases 22 and 23 build trios with identical
            // content, each as its own list.
            case 22:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Albedo);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.Rosaria, Character.Noelle});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 23: identical to case 22 except for the featured item, Eula instead of
            // Albedo, so fiveStars differs only at index 0.
            case 23:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Eula);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.Rosaria, Character.Noelle});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 24: third V_2_3 case. Gorou joins a featured trio for the first time here.
            case 24:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Itto);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Gorou, Character.Barbara, Character.CharacterV});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 25: first of four V_2_4 cases. Cases 25 and 26 share the trio Yunjin,
            // Ningguang, Chongyun.
            case 25:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Shenhe);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yunjin, Character.Ningguang, Character.Chongyun});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 26: same lookups and trio as case 25, with Xiao leading fiveStars.
            case 26:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xiao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yunjin, Character.Ningguang, Character.Chongyun});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 27: V_2_4. Cases 27 and 28 share the trio CharacterY, Beidou, CharacterW.
            case 27:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Zhongli);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterY, Character.Beidou, Character.CharacterW});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 28: last V_2_4 case, identical to case 27 apart from Ganyu in place of
            // Zhongli.
            case 28:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ganyu);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterY, Character.Beidou, Character.CharacterW});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 29: first V_2_5 case. CharacterB, first used in case 21, appears in the trio
            // again.
            case 29:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yae);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Diona, Character.Fischl, Character.CharacterB});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 30: V_2_5. Cases 30 and 31 share the trio Bennett, Sara, CharacterX.
            case 30:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Raiden);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.Sara, Character.CharacterX});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 31: same lookups and trio as case 30. Only Kokomi at index 0 of fiveStars
            // differs.
            case 31:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kokomi);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.Sara, Character.CharacterX});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 32: first V_2_6 case. Cases 32 and 33 share the trio CharacterV, Sucrose,
            // Yunjin.
            case 32:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ayato);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterV, Character.Sucrose, Character.Yunjin});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 33: identical to case 32 except for Venti at index 0 of fiveStars.
            case 33:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Venti);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterV, Character.Sucrose, Character.Yunjin});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 34: third V_2_6 case, with its own trio Rosaria, Razor, Sayu.
            case 34:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ayaka);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rosaria, Character.Razor, Character.Sayu});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 35: first V_2_7 case. Cases 35 and 36 share the trio CharacterY, Barbara,
            // Noelle.
            case 35:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yelan);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterY, Character.Barbara, Character.Noelle});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 36: same as case 35, apart from Xiao in place of Yelan.
            case 36:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xiao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterY, Character.Barbara, Character.Noelle});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 37: third V_2_7 case. Kuki joins a featured trio for the first time here.
            case 37:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Itto);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Chongyun, Character.Gorou, Character.Kuki});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 38: first V_2_8 case. Heizou joins a featured trio for the first time, and
            // cases 38 and 39 share the whole trio.
            case 38:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kazuha);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Heizou, Character.CharacterB, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 39: same V_2_8 lookups and trio as case 38, led by Klee.
            case 39:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Klee);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Heizou, Character.CharacterB, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 40: third V_2_8 case. Its trio holds Bennett, CharacterX and Yunjin.
            case 40:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yoimiya);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_2_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.CharacterX, Character.Yunjin});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 41: first V_3_0 case. From here to 138, each pair (41, 42), (43, 44) and so
            // on shares one version and a trio with identical content.
            case 41:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Tighnari);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Collei, Character.Fischl, Character.Diona});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 42: trio and V_3_0 lookups match case 41, with Zhongli leading fiveStars.
            case 42:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Zhongli);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Collei, Character.Fischl, Character.Diona});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 43: V_3_0. Dori joins a featured trio for the first time, a trio shared with
            // case 44.
            case 43:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ganyu);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Dori, Character.CharacterW, Character.Sucrose});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 44: same as case 43, with Kokomi in place of Ganyu.
            case 44:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kokomi);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Dori, Character.CharacterW, Character.Sucrose});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 45: first V_3_1 case. Its trio CharacterI, Sayu, Kuki is rebuilt by case 46.
            case 45:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Cyno);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterI, Character.Sayu, Character.Kuki});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 46: same as case 45, with Venti leading fiveStars.
            case 46:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Venti);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterI, Character.Sayu, Character.Kuki});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 47: V_3_1. Its trio CharacterV, Barbara, Beidou is rebuilt by case 48.
            case 47:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Nilou);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterV, Character.Barbara, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 48: last V_3_1 case. Same as 47, with Albedo in place of Nilou.
            case 48:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Albedo);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterV, Character.Barbara, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 49: first V_3_2 case. Its trio Razor, Noelle, Bennett is rebuilt by case 50.
            case 49:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Nahida);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Razor, Character.Noelle, Character.Bennett});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 50: same as 49, with Yoimiya leading fiveStars.
            case 50:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yoimiya);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Razor, Character.Noelle, Character.Bennett});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 51: V_3_2. Layla joins a featured trio for the first time, in the trio
            // shared with case 52.
            case 51:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yae);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterB, Character.Heizou, Character.Layla});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 52: same as 51, with Childe in place of Yae.
            case 52:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Childe);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterB, Character.Heizou, Character.Layla});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 53: first V_3_3 case. Faruzan joins a featured trio for the first time, a
            // trio shared with case 54.
            case 53:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Wanderer);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Faruzan, Character.CharacterY, Character.Gorou});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 54: same as 53, with Itto in place of Wanderer.
            case 54:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Itto);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Faruzan, Character.CharacterY, Character.Gorou});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 55: V_3_3. Its trio Rosaria, Sayu, Sara is shared with case 56.
            case 55:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Raiden);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rosaria, Character.Sayu, Character.Sara});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 56: last V_3_3 case. Same as 55, with Ayato leading fiveStars.
            case 56:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ayato);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rosaria, Character.Sayu, Character.Sara});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 57: first V_3_4 case. Yaoyao joins a featured trio for the first time, a
            // trio shared with case 58.
            case 57:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Alhaitham);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yaoyao, Character.Yunjin, Character.CharacterX});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 58: same as 57, with Xiao in place of Alhaitham.
            case 58:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xiao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yaoyao, Character.Yunjin, Character.CharacterX});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 59: V_3_4. Its trio CharacterW, Beidou, Ningguang is shared with case 60.
            case 59:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.HuTao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterW, Character.Beidou, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 60: last V_3_4 case. Same as 59, with Yelan leading fiveStars.
            case 60:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yelan);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterW, Character.Beidou, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 61: first V_3_5 case. Its trio Collei, Bennett, Barbara is shared with case
            // 62.
            case 61:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Dehya);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Collei, Character.Bennett, Character.Barbara});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 62: same as 61, with Cyno in place of Dehya.
            case 62:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Cyno);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Collei, Character.Bennett, Character.Barbara});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 63: V_3_5. Mika joins a featured trio for the first time, a trio shared with
            // case 64.
            case 63:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Shenhe);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Mika, Character.Diona, Character.Sucrose});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 64: last V_3_5 case. Same as 63, with Ayaka leading fiveStars.
            case 64:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ayaka);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Mika, Character.Diona, Character.Sucrose});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 65: first V_3_6 case. Its trio Kuki, Layla, Dori is shared with case 66.
            case 65:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Nahida);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kuki, Character.Layla, Character.Dori});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 66: same as 65, with Nilou in place of Nahida.
            case 66:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Nilou);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kuki, Character.Layla, Character.Dori});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 67: V_3_6. Kaveh joins a featured trio for the first time, a trio shared
            // with case 68.
            case 67:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Baizhu);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kaveh, Character.CharacterI, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 68: last V_3_6 case. Same as 67, with Ganyu leading fiveStars.
            case 68:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ganyu);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kaveh, Character.CharacterI, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 69: first V_3_7 case. Kirara joins a featured trio for the first time, a
            // trio shared with case 70.
            case 69:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yoimiya);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kirara, Character.Yunjin, Character.Chongyun});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 70: same as 69, with Yae in place of Yoimiya.
            case 70:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yae);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kirara, Character.Yunjin, Character.Chongyun});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 71: V_3_7. Its trio CharacterV, Yaoyao, Heizou is shared with case 72.
            case 71:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Alhaitham);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterV, Character.Yaoyao, Character.Heizou});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 72: last V_3_7 case. Same as 71, with Kazuha leading fiveStars.
            case 72:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kazuha);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterV, Character.Yaoyao, Character.Heizou});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 73: first V_3_8 case. Its trio Mika, CharacterB, Razor is shared with case
            // 74.
            case 73:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Eula);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Mika, Character.CharacterB, Character.Razor});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 74: same as 73, with Klee in place of Eula.
            case 74:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Klee);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Mika, Character.CharacterB, Character.Razor});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 75: V_3_8. Its trio Faruzan, CharacterY, Rosaria is shared with case 76.
            case 75:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kokomi);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Faruzan, Character.CharacterY, Character.Rosaria});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 76: last V_3_8 case. Same as 75, with Wanderer in place of Kokomi, and the
            // next case moves to V_4_0.
            case 76:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Wanderer);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_3_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Faruzan, Character.CharacterY, Character.Rosaria});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 77: first V_4_0 case. Lynette joins a featured trio for the first time, a
            // trio shared with case 78.
            case 77:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Lyney);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Lynette, Character.Barbara, Character.Bennett});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 78: same as 77, with Yelan in place of Lyney.
            case 78:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yelan);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Lynette, Character.Barbara, Character.Bennett});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 79: V_4_0. Freminet joins a featured trio for the first time, a trio shared
            // with case 80.
            case 79:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Zhongli);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sayu, Character.Noelle, Character.Freminet});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 80: last V_4_0 case. Same as 79, with Childe leading fiveStars.
            case 80:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Childe);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sayu, Character.Noelle, Character.Freminet});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 81: first V_4_1 case. Its trio Diona, CharacterW, Fischl is shared with case
            // 82.
            case 81:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Neuvillette);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Diona, Character.CharacterW, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 82: same as 81, with HuTao in place of Neuvillette.
            case 82:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.HuTao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Diona, Character.CharacterW, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 83: V_4_1. Its trio Chongyun, CharacterB, Dori is shared with case 84.
            case 83:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Wriothesley);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Chongyun, Character.CharacterB, Character.Dori});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 84: last V_4_1 case. Same as 83, with Venti leading fiveStars.
            case 84:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Venti);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Chongyun, Character.CharacterB, Character.Dori});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 85: first V_4_2 case. Charlotte joins a featured trio for the first time, a
            // trio shared with case 86.
            case 85:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Furina);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Charlotte, Character.Collei, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 86: same as 85, with Baizhu in place of Furina.
            case 86:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Baizhu);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Charlotte, Character.Collei, Character.Beidou});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 87: V_4_2. Its trio Kirara, CharacterV, Kuki is shared with case 88.
            case 87:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Cyno);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kirara, Character.CharacterV, Character.Kuki});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 88: last V_4_2 case. Same as 87, with Ayato leading fiveStars.
            case 88:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ayato);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kirara, Character.CharacterV, Character.Kuki});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 89: first V_4_3 case. Its trio Sucrose, CharacterI, Rosaria is shared with
            // case 90.
            case 89:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Navia);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sucrose, Character.CharacterI, Character.Rosaria});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 90: same as 89, with Ayaka in place of Navia.
            case 90:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Ayaka);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sucrose, Character.CharacterI, Character.Rosaria});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 91: V_4_3. CharacterS joins a featured trio for the first time, a trio
            // shared with case 92.
            case 91:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Raiden);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterS, Character.Sara, Character.Bennett});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 92: last V_4_3 case. Same as 91, with Yoimiya leading fiveStars.
            case 92:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yoimiya);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterS, Character.Sara, Character.Bennett});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 93: first V_4_4 case. CharacterT joins a featured trio for the first time, a
            // trio shared with case 94.
            case 93:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xianyun);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterT, Character.Noelle, Character.Faruzan});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 94: same as 93, with Nahida in place of Xianyun.
            case 94:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Nahida);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterT, Character.Noelle, Character.Faruzan});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 95: V_4_4. Its trio Yaoyao, CharacterX, Ningguang is shared with case 96.
            case 95:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xiao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yaoyao, Character.CharacterX, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 96: last V_4_4 case. Same as 95, with Yae leading fiveStars.
            case 96:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yae);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yaoyao, Character.CharacterX, Character.Ningguang});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 97: first V_4_5 case. Its trio Gorou, Dori, Yunjin is shared with case 98.
            case 97:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Chiori);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Gorou, Character.Dori, Character.Yunjin});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 98: same as 97, with Itto in place of Chiori.
            case 98:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Itto);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Gorou, Character.Dori, Character.Yunjin});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 99: V_4_5. Its trio CharacterY, CharacterW, Barbara is shared with case 100.
            case 99:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Neuvillette);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterY, Character.CharacterW, Character.Barbara});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 100: last V_4_5 case. Same as 99, with Kazuha leading fiveStars.
            case 100:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kazuha);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.CharacterY, Character.CharacterW, Character.Barbara});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 101: first V_4_6 case. Its trio Freminet, Lynette, CharacterV is shared with
            // case 102.
            case 101:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Arlecchino);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Freminet, Character.Lynette, Character.CharacterV});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 102: same as 101, with Lyney in place of Arlecchino.
            case 102:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Lyney);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Freminet, Character.Lynette, Character.CharacterV});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 103: V_4_6. Its trio Beidou, Faruzan, Layla is shared with case 104.
            case 103:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Wanderer);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Beidou, Character.Faruzan, Character.Layla});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 104: last V_4_6 case. Same as 103, with Baizhu leading fiveStars.
            case 104:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Baizhu);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Beidou, Character.Faruzan, Character.Layla});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 105: first V_4_7 case. Sethos joins a featured trio for the first time, a
            // trio shared with case 106.
            case 105:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Clorinde);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sethos, Character.Bennett, Character.CharacterB});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 106: same as 105, with Alhaitham in place of Clorinde.
            case 106:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Alhaitham);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sethos, Character.Bennett, Character.CharacterB});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 107: V_4_7. Its trio Noelle, Rosaria, CharacterT is shared with case 108.
            case 107:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Sigewinne);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Noelle, Character.Rosaria, Character.CharacterT});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 108: last V_4_7 case. Same as 107, with Furina leading fiveStars.
            case 108:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Furina);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_7);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Noelle, Character.Rosaria, Character.CharacterT});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_7);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 109: first V_4_8 case. Its trio Kaveh, Ningguang, Kirara is shared with case
            // 110.
            case 109:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Navia);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kaveh, Character.Ningguang, Character.Kirara});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 110: same as 109, with Nilou in place of Navia.
            case 110:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Nilou);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kaveh, Character.Ningguang, Character.Kirara});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 111: V_4_8. Its trio Razor, CharacterV, CharacterY is shared with case 112.
            case 111:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Emilie);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Razor, Character.CharacterV, Character.CharacterY});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 112: last V_4_8 case. Same as 111, with Yelan in place of Emilie, and the
            // next case moves to V_5_0.
            case 112:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Yelan);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_4_8);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Razor, Character.CharacterV, Character.CharacterY});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_8);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 113: first V_5_0 case. Kachina joins a featured trio for the first time, a
            // trio shared with case 114.
            case 113:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Mualani);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kachina, Character.Bennett, Character.CharacterX});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 114: same as 113, with Kazuha in place of Mualani.
            case 114:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kazuha);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Kachina, Character.Bennett, Character.CharacterX});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 115: V_5_0. Its trio Sara, CharacterS, CharacterB is shared with case 116.
            case 115:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Kinich);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sara, Character.CharacterS, Character.CharacterB});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 116: last V_5_0 case. Same as 115, with Raiden leading fiveStars.
            case 116:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Raiden);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_0);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sara, Character.CharacterS, Character.CharacterB});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_0);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 117: first V_5_1 case. Its trio Dori, Collei, CharacterI is shared with case
            // 118.
            case 117:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xilonen);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Dori, Character.Collei, Character.CharacterI});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 118: same as 117, with Chiori in place of Xilonen.
            case 118:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Chiori);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Dori, Character.Collei, Character.CharacterI});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 119: V_5_1. Its trio Sethos, CharacterW, Kuki is shared with case 120.
            case 119:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Nahida);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sethos, Character.CharacterW, Character.Kuki});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 120: last V_5_1 case. Same as 119, with HuTao leading fiveStars.
            case 120:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.HuTao);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_1);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Sethos, Character.CharacterW, Character.Kuki});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_1);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 121: first V_5_2 case. Ororon joins a featured trio for the first time, a
            // trio shared with case 122.
            case 121:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Chasca);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Ororon, Character.Sucrose, Character.Barbara});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 122: same as 121, with Lyney in place of Chasca.
            case 122:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Lyney);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Ororon, Character.Sucrose, Character.Barbara});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 123: V_5_2. Its trio Yaoyao, Heizou, Fischl is shared with case 124.
            case 123:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Neuvillette);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yaoyao, Character.Heizou, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 124: last V_5_2 case. Same as 123, with Zhongli leading fiveStars.
            case 124:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Zhongli);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_2);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Yaoyao, Character.Heizou, Character.Fischl});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_2);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 125: first V_5_3 case. Its trio Bennett, Diona, Kachina is shared with case
            // 126.
            case 125:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Mavuika);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.Diona, Character.Kachina});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 126: same as 125, with Citlali in place of Mavuika.
            case 126:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Citlali);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Bennett, Character.Diona, Character.Kachina});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 127: V_5_3. Lanyan joins a featured trio for the first time, a trio shared
            // with case 128.
            case 127:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Arlecchino);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Lanyan, Character.Rosaria, Character.CharacterS});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 128: last V_5_3 case. Same as 127, with Clorinde leading fiveStars.
            case 128:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Clorinde);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_3);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Lanyan, Character.Rosaria, Character.CharacterS});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_3);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 129: first V_5_4 case. Its trio Gorou, Sayu, CharacterV is shared with case
            // 130.
            case 129:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Mizuki);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Gorou, Character.Sayu, Character.CharacterV});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 130: same as 129, with Sigewinne in place of Mizuki.
            case 130:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Sigewinne);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Gorou, Character.Sayu, Character.CharacterV});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 131: V_5_4. Its trio Charlotte, Chongyun, Mika is shared with case 132.
            case 131:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Wriothesley);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Charlotte, Character.Chongyun, Character.Mika});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 132: last V_5_4 case. Same as 131, with Furina leading fiveStars.
            case 132:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Furina);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_4);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Charlotte, Character.Chongyun, Character.Mika});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_4);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 133: first of four V_5_5 cases. Iansan joins a featured trio for the first
            // time, a trio shared with case 134.
            case 133:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Varesa);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Iansan, Character.CharacterT, Character.CharacterS});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 134: same as 133, with Xianyun in place of Varesa.
            case 134:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xianyun);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Iansan, Character.CharacterT, Character.CharacterS});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 135: V_5_5. Its trio Beidou, CharacterY, Faruzan is shared with case 136.
            case 135:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Xilonen);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Beidou, Character.CharacterY, Character.Faruzan});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 136: last V_5_5 case. Same as 135, with Venti leading fiveStars.
            case 136:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Venti);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_5);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Beidou, Character.CharacterY, Character.Faruzan});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_5);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 137: first of two V_5_6 cases. V_5_6 equals LATEST_VERSION but is named
            // directly, so changing that constant leaves cases 137 and 138 on V_5_6 and moves only
            // case 0.
            case 137:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Escoffier);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Ifa, Character.Layla, Character.Ororon});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 138: last character case. Same as 137, with Navia in place of Escoffier, and
            // weapon cases follow.
            case 138:
                featuredFiveStar = EventLogger.listOfOne(BannerItem.Navia);
                fiveStars = mergeWithVersion(featuredFiveStar, GameVersion.V_5_6);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Ifa, Character.Layla, Character.Ororon});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_6);
                delegate = Character.registry.delegate();
                fiveStarWeapons = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            /*
             * Weapon event wishes
             */
            case 139:
                // Template for ordinals 139 to 219: a featured pair, five featured Character
                // entries, and fourStars from the registry by version. fiveStars and pool stay at
                // defaultPool. Here both AmosBow and AquilaFavonia are also among the ten fixed
                // items in withFixedWeapons, so concat receives each of them twice and twelve
                // items in all.
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.AmosBow, BannerItem.AquilaFavonia});
                // Reads featuredFiveStar, so it must follow the line above. concat gets the ten
                // fixed items as its first argument and a copy of this pair as its second.
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                // Five featured entries here against three in character cases. All five are handed
                // on to withFixedCharacters below, not merged into fourStars.
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Stringless, Character.Widsith, Character.Bell, Character.Flute, Character.FavoniusLance});
                // fourStars still comes from the Character registry by version, as in character
                // cases, and stays separate from the featured five.
                fourStars = Character.registry.charactersFor(GameVersion.V_1_0);
                // withFixedCharacters reads featuredFourStars, so that assignment must stay above
                // this one. concat gets the registry delegate first and a copy of the five second.
                delegate = withFixedCharacters(featuredFourStars);
                // Weapon cases leave fiveStars and pool at the shared defaultPool reference, so
                // both holder slots receive the same object.
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 140: second V_1_0 weapon case. WolfsGravestone and LostPrayer are both among
            // the fixed ten, so concat again receives each twice among its twelve inputs.
            case 140:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.WolfsGravestone, BannerItem.LostPrayer});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialBow, Character.SacrificialSword, Character.DragonsBane, Character.SacrificialFragments, Character.SacrificialGreatsword});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 141: first V_1_1 weapon case. Only SkywardHarp of the pair is among the
            // fixed ten, so concat's twelve inputs hold it twice and MemoryOfDust once.
            case 141:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.MemoryOfDust, BannerItem.SkywardHarp});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rust, Character.EyeOfPerception, Character.Rainslasher, Character.FavoniusLance, Character.Flute});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 142: V_1_1. Neither VortexVanquisher nor Unforged is among the fixed ten, so
            // concat's twelve inputs are all distinct.
            case 142:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.VortexVanquisher, BannerItem.Unforged});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusWarbow, Character.FavoniusCodex, Character.DragonsBane, Character.Bell, Character.LionsRoar});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 143: first V_1_2 weapon case. SkywardAtlas is also among the fixed ten, but
            // SummitShaper is not.
            case 143:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SummitShaper, BannerItem.SkywardAtlas});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Stringless, Character.SacrificialFragments, Character.FavoniusLance, Character.FavoniusGreatsword, Character.FavoniusSword});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 144: V_1_2. AmosBow and SkywardPride are both among the fixed ten, so concat
            // receives each twice.
            case 144:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.AmosBow, BannerItem.SkywardPride});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusWarbow, Character.EyeOfPerception, Character.DragonsBane, Character.Bell, Character.SacrificialSword});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 145: first V_1_3 weapon case. PrimordialSpear is among the fixed ten, but
            // PrimordialCutter is not.
            case 145:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.PrimordialSpear, BannerItem.PrimordialCutter});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rust, Character.EyeOfPerception, Character.FavoniusLance, Character.SacrificialGreatsword, Character.Flute});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 146: V_1_3. WolfsGravestone is among the fixed ten, and LithicSpear and
            // LithicBlade enter a featured five for the first time.
            case 146:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.StaffOfHoma, BannerItem.WolfsGravestone});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicSpear, Character.LithicBlade, Character.SacrificialBow, Character.Widsith, Character.LionsRoar});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 147: first V_1_4 weapon case. SkywardBlade is among the fixed ten, and
            // AlleyFlash and WineAndSong enter a featured five for the first time.
            case 147:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ElegyForTheEnd, BannerItem.SkywardBlade});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyFlash, Character.WineAndSong, Character.FavoniusGreatsword, Character.FavoniusWarbow, Character.DragonsBane});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 148: V_1_4. SkywardHarp and LostPrayer are both among the fixed ten, and
            // AlleyHunter enters a featured five for the first time.
            case 148:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SkywardHarp, BannerItem.LostPrayer});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyHunter, Character.FavoniusCodex, Character.FavoniusLance, Character.SacrificialGreatsword, Character.FavoniusSword});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 149: first V_1_5 weapon case. Neither SummitShaper nor MemoryOfDust is among
            // the fixed ten.
            case 149:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SummitShaper, BannerItem.MemoryOfDust});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicBlade, Character.LithicSpear, Character.SacrificialBow, Character.EyeOfPerception, Character.Flute});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 150: V_1_5. AquilaFavonia is among the fixed ten, but SongOfBrokenPines is
            // not.
            case 150:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SongOfBrokenPines, BannerItem.AquilaFavonia});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Rust, Character.SacrificialFragments, Character.DragonsBane, Character.Rainslasher, Character.SacrificialSword});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 151: first V_1_6 weapon case. LostPrayer and SkywardPride are both among the
            // fixed ten, and MitternachtsWaltz enters a featured five for the first time.
            case 151:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.LostPrayer, BannerItem.SkywardPride});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.MitternachtsWaltz, Character.Widsith, Character.FavoniusLance, Character.Bell, Character.LionsRoar});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 152: V_1_6. SkywardAtlas is among the fixed ten, but FreedomSworn is not.
            case 152:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.FreedomSworn, BannerItem.SkywardAtlas});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyFlash, Character.WineAndSong, Character.AlleyHunter, Character.FavoniusGreatsword, Character.DragonsBane});
                fourStars = Character.registry.charactersFor(GameVersion.V_1_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 153: first V_2_0 weapon case. SkywardSpine is among the fixed ten, and this
            // is the only case that features it.
            case 153:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.MistsplitterReforged, BannerItem.SkywardSpine});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Stringless, Character.FavoniusSword, Character.FavoniusCodex, Character.FavoniusLance, Character.SacrificialGreatsword});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 154: V_2_0. SkywardBlade is among the fixed ten, as it was in case 147.
            case 154:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ThunderingPulse, BannerItem.SkywardBlade});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialSword, Character.Rainslasher, Character.DragonsBane, Character.SacrificialFragments, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 155: first V_2_1 weapon case. From here through case 159, no featured item
            // is among the fixed ten.
            case 155:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.EngulfingLightning, BannerItem.Unforged});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LionsRoar, Character.Bell, Character.FavoniusLance, Character.Widsith, Character.SacrificialBow});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 156: V_2_1. PrimordialCutter returns from case 145, paired with
            // EverlastingMoonglow.
            case 156:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.PrimordialCutter, BannerItem.EverlastingMoonglow});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Flute, Character.FavoniusGreatsword, Character.DragonsBane, Character.FavoniusCodex, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 157: first V_2_2 weapon case. Akuoumaru enters a featured five for the first
            // time.
            case 157:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.PolarStar, BannerItem.MemoryOfDust});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Akuoumaru, Character.FavoniusSword, Character.FavoniusLance, Character.EyeOfPerception, Character.Rust});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 158: V_2_2. WavebreakersFin and MouunsMoon enter a featured five for the
            // first time.
            case 158:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.StaffOfHoma, BannerItem.ElegyForTheEnd});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WavebreakersFin, Character.MouunsMoon, Character.SacrificialSword, Character.Rainslasher, Character.Widsith});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 159: first V_2_3 weapon case. Both featured items were featured before,
            // FreedomSworn in case 152 and SongOfBrokenPines in case 150.
            case 159:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.FreedomSworn, BannerItem.SongOfBrokenPines});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WineAndSong, Character.AlleyHunter, Character.LionsRoar, Character.SacrificialGreatsword, Character.DragonsBane});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 160: V_2_3. SkywardHarp is among the fixed ten, but RedhornStonethresher is
            // not.
            case 160:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.RedhornStonethresher, BannerItem.SkywardHarp});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyFlash, Character.MitternachtsWaltz, Character.Bell, Character.FavoniusLance, Character.SacrificialFragments});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 161: first V_2_4 weapon case. PrimordialSpear is among the fixed ten, but
            // CalamityQueller is not.
            case 161:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.CalamityQueller, BannerItem.PrimordialSpear});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicSpear, Character.Flute, Character.FavoniusGreatsword, Character.FavoniusWarbow, Character.Widsith});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 162: V_2_4. AmosBow is among the fixed ten, and VortexVanquisher returns
            // from case 142.
            case 162:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.VortexVanquisher, BannerItem.AmosBow});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicBlade, Character.FavoniusSword, Character.DragonsBane, Character.FavoniusCodex, Character.SacrificialBow});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 163: first V_2_5 weapon case. Neither KagurasVerity nor PrimordialCutter is
            // among the fixed ten.
            case 163:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.KagurasVerity, BannerItem.PrimordialCutter});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WavebreakersFin, Character.SacrificialSword, Character.Rainslasher, Character.EyeOfPerception, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 164: V_2_5. Its five featured entries equal case 178's in content and order,
            // each case building its own list.
            case 164:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.EngulfingLightning, BannerItem.EverlastingMoonglow});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Akuoumaru, Character.MouunsMoon, Character.LionsRoar, Character.FavoniusLance, Character.SacrificialFragments});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 165: first V_2_6 weapon case. Neither featured item is among the fixed ten.
            case 165:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.HaranGeppakuFutsu, BannerItem.ElegyForTheEnd});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Flute, Character.Rust, Character.Widsith, Character.DragonsBane, Character.SacrificialGreatsword});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 166: V_2_6. MistsplitterReforged and Unforged were both featured in earlier
            // cases, and neither is among the fixed ten.
            case 166:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.MistsplitterReforged, BannerItem.Unforged});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusSword, Character.FavoniusLance, Character.FavoniusCodex, Character.FavoniusWarbow, Character.Bell});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 167: first V_2_7 weapon case. PrimordialSpear is among the fixed ten, but
            // AquaSimulacra is not.
            case 167:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.AquaSimulacra, BannerItem.PrimordialSpear});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicSpear, Character.SacrificialSword, Character.FavoniusGreatsword, Character.EyeOfPerception, Character.SacrificialBow});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_7);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 168: V_2_7. Neither featured item is among the fixed ten.
            case 168:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.RedhornStonethresher, BannerItem.MemoryOfDust});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicBlade, Character.LionsRoar, Character.DragonsBane, Character.SacrificialFragments, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_7);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 169: first V_2_8 weapon case. LostPrayer is among the fixed ten, but
            // FreedomSworn is not.
            case 169:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.FreedomSworn, BannerItem.LostPrayer});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyFlash, Character.MitternachtsWaltz, Character.Rainslasher, Character.FavoniusLance, Character.Widsith});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_8);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 170: V_2_8. Neither featured item is among the fixed ten, and the next case
            // moves to V_3_0.
            case 170:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ThunderingPulse, BannerItem.SummitShaper});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WineAndSong, Character.AlleyHunter, Character.Flute, Character.DragonsBane, Character.SacrificialGreatsword});
                fourStars = Character.registry.charactersFor(GameVersion.V_2_8);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 171: first V_3_0 weapon case. HuntersPath is not among the fixed ten, though
            // case 220 lists it among its five-star weapons.
            case 171:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.HuntersPath, BannerItem.VortexVanquisher});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusSword, Character.Bell, Character.FavoniusLance, Character.FavoniusCodex, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 172: V_3_0. AmosBow is among the fixed ten, but EverlastingMoonglow is not.
            case 172:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.AmosBow, BannerItem.EverlastingMoonglow});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialSword, Character.FavoniusGreatsword, Character.Rust, Character.DragonsBane, Character.EyeOfPerception});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 173: first V_3_1 weapon case. MakhairaAquamarine enters a featured five for
            // the first time.
            case 173:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.StaffOfTheScarletSands, BannerItem.ElegyForTheEnd});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.MakhairaAquamarine, Character.LionsRoar, Character.FavoniusLance, Character.SacrificialFragments, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 174: V_3_1. XiphosMoonlight and WanderingEvenstar enter a featured five for
            // the first time, and neither featured item is among the fixed ten.
            case 174:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.KeyOfKhajNisut, BannerItem.PrimordialCutter});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.XiphosMoonlight, Character.WanderingEvenstar, Character.Rainslasher, Character.SacrificialBow, Character.DragonsBane});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 175: first V_3_2 weapon case. Neither featured item is among the fixed ten.
            case 175:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ThousandFloatingDreams, BannerItem.ThunderingPulse});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Flute, Character.SacrificialGreatsword, Character.FavoniusLance, Character.Widsith, Character.Rust});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 176: V_3_2. KagurasVerity and PolarStar were both featured before, and
            // neither is among the fixed ten.
            case 176:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.KagurasVerity, BannerItem.PolarStar});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusSword, Character.Bell, Character.DragonsBane, Character.FavoniusCodex, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 177: first V_3_3 weapon case. Neither featured item is among the fixed ten.
            case 177:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.TulaytullahsRemembrance, BannerItem.RedhornStonethresher});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WavebreakersFin, Character.SacrificialSword, Character.FavoniusGreatsword, Character.EyeOfPerception, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 178: V_3_3. Repeats case 164's five featured entries, so only the pair and
            // the version differ.
            case 178:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.HaranGeppakuFutsu, BannerItem.EngulfingLightning});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Akuoumaru, Character.MouunsMoon, Character.LionsRoar, Character.FavoniusLance, Character.SacrificialFragments});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 179: first V_3_4 weapon case. PrimordialSpear is among the fixed ten, but
            // LightOfFoliarIncision is not.
            case 179:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.LightOfFoliarIncision, BannerItem.PrimordialSpear});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicSpear, Character.Rainslasher, Character.SacrificialBow, Character.Flute, Character.Widsith});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 180: V_3_4. Neither featured item is among the fixed ten.
            case 180:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.StaffOfHoma, BannerItem.AquaSimulacra});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicBlade, Character.FavoniusSword, Character.DragonsBane, Character.FavoniusCodex, Character.Rust});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 181: first V_3_5 weapon case. BeaconOfTheReedSea is not among the fixed ten,
            // but case 220 lists it among its five-star weapons.
            case 181:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.BeaconOfTheReedSea, BannerItem.StaffOfTheScarletSands});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyFlash, Character.AlleyHunter, Character.SacrificialGreatsword, Character.DragonsBane, Character.EyeOfPerception});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 182: V_3_5. Neither featured item is among the fixed ten.
            case 182:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.MistsplitterReforged, BannerItem.CalamityQueller});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WineAndSong, Character.SacrificialSword, Character.Bell, Character.FavoniusLance, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 183: first V_3_6 weapon case. Neither featured item is among the fixed ten.
            case 183:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ThousandFloatingDreams, BannerItem.KeyOfKhajNisut});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.XiphosMoonlight, Character.FavoniusGreatsword, Character.DragonsBane, Character.SacrificialFragments, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 184: V_3_6. AmosBow is among the fixed ten, but JadefallsSplendor is not.
            case 184:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.JadefallsSplendor, BannerItem.AmosBow});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.MakhairaAquamarine, Character.WanderingEvenstar, Character.LionsRoar, Character.FavoniusLance, Character.SacrificialBow});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 185: first V_3_7 weapon case. Neither featured item is among the fixed ten.
            case 185:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ThunderingPulse, BannerItem.KagurasVerity});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Akuoumaru, Character.Flute, Character.DragonsBane, Character.Widsith, Character.Rust});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_7);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 186: V_3_7. Neither featured item is among the fixed ten.
            case 186:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.FreedomSworn, BannerItem.LightOfFoliarIncision});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WavebreakersFin, Character.MouunsMoon, Character.FavoniusSword, Character.SacrificialGreatsword, Character.FavoniusCodex});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_7);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 187: first V_3_8 weapon case. LostPrayer is among the fixed ten, but
            // SongOfBrokenPines is not.
            case 187:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SongOfBrokenPines, BannerItem.LostPrayer});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyFlash, Character.AlleyHunter, Character.Rainslasher, Character.FavoniusLance, Character.EyeOfPerception});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_8);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 188: V_3_8. Neither featured item is among the fixed ten, and the next case
            // moves to V_4_0.
            case 188:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.EverlastingMoonglow, BannerItem.TulaytullahsRemembrance});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WineAndSong, Character.LionsRoar, Character.Bell, Character.DragonsBane, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_3_8);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 189: first V_4_0 weapon case. Neither featured item is among the fixed ten.
            case 189:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.FirstGreatMagic, BannerItem.AquaSimulacra});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialSword, Character.SacrificialBow, Character.SacrificialFragments, Character.FavoniusLance, Character.FavoniusGreatsword});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 190: V_4_0. Neither featured item is among the fixed ten.
            case 190:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.VortexVanquisher, BannerItem.PolarStar});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Flute, Character.SacrificialGreatsword, Character.DragonsBane, Character.Widsith, Character.Rust});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 191: first V_4_1 weapon case. PortablePowerSaw and DockhandsAssistant enter
            // a featured five for the first time.
            case 191:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.TomeOfTheEternalFlow, BannerItem.StaffOfHoma});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.MitternachtsWaltz, Character.FavoniusLance, Character.FavoniusCodex, Character.PortablePowerSaw, Character.DockhandsAssistant});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 192: V_4_1. ProspectorsDrill and RangeGauge enter a featured five for the
            // first time.
            case 192:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.CashflowSupervision, BannerItem.ElegyForTheEnd});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusSword, Character.Rainslasher, Character.EyeOfPerception, Character.ProspectorsDrill, Character.RangeGauge});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 193: first V_4_2 weapon case. Neither featured item is among the fixed ten.
            case 193:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SplendorOfTranquilWaters, BannerItem.JadefallsSplendor});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialSword, Character.Bell, Character.DragonsBane, Character.SacrificialFragments, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 194: V_4_2. Neither featured item is among the fixed ten.
            case 194:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.HaranGeppakuFutsu, BannerItem.StaffOfTheScarletSands});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusGreatsword, Character.FavoniusLance, Character.FavoniusWarbow, Character.LionsRoar, Character.Widsith});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 195: first V_4_3 weapon case. Neither featured item is among the fixed ten.
            case 195:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.Verdict, BannerItem.MistsplitterReforged});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Akuoumaru, Character.MouunsMoon, Character.Flute, Character.DragonsBane, Character.FavoniusCodex});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 196: V_4_3. Neither featured item is among the fixed ten.
            case 196:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ThunderingPulse, BannerItem.EngulfingLightning});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusSword, Character.Rainslasher, Character.EyeOfPerception, Character.Rust, Character.WavebreakersFin});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 197: first V_4_4 weapon case. Neither featured item is among the fixed ten.
            case 197:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.CranesEchoingCall, BannerItem.ThousandFloatingDreams});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicSpear, Character.SacrificialSword, Character.SacrificialGreatsword, Character.SacrificialFragments, Character.SacrificialBow});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 198: V_4_4. PrimordialSpear is among the fixed ten, and it is the last
            // featured item in this switch that is.
            case 198:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.PrimordialSpear, BannerItem.KagurasVerity});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicBlade, Character.LionsRoar, Character.FavoniusLance, Character.Widsith, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 199: first V_4_5 weapon case. Neither featured item is among the fixed ten.
            case 199:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.UrakuMisugiri, BannerItem.RedhornStonethresher});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.AlleyFlash, Character.AlleyHunter, Character.Bell, Character.DragonsBane, Character.FavoniusCodex});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 200: V_4_5. Neither featured item is among the fixed ten.
            case 200:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.TomeOfTheEternalFlow, BannerItem.FreedomSworn});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.WineAndSong, Character.MitternachtsWaltz, Character.Flute, Character.FavoniusGreatsword, Character.FavoniusLance});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 201: first V_4_6 weapon case. DockhandsAssistant and PortablePowerSaw from
            // case 191 return here, and case 202 takes the two from case 192.
            case 201:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.CrimsonMoonsSemblance, BannerItem.FirstGreatMagic});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.DockhandsAssistant, Character.PortablePowerSaw, Character.DragonsBane, Character.EyeOfPerception, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 202: V_4_6. Neither featured item is among the fixed ten.
            case 202:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.TulaytullahsRemembrance, BannerItem.JadefallsSplendor});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.ProspectorsDrill, Character.RangeGauge, Character.FavoniusSword, Character.Rainslasher, Character.SacrificialFragments});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_6);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 203: first V_4_7 weapon case. Neither featured item is among the fixed ten.
            case 203:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.Absolution, BannerItem.LightOfFoliarIncision});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicSpear, Character.SacrificialSword, Character.SacrificialGreatsword, Character.Widsith, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_7);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 204: V_4_7. Neither featured item is among the fixed ten.
            case 204:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SilvershowerHeartstrings, BannerItem.SplendorOfTranquilWaters});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicBlade, Character.LionsRoar, Character.FavoniusLance, Character.FavoniusCodex, Character.SacrificialBow});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_7);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 205: first V_4_8 weapon case. Neither featured item is among the fixed ten.
            case 205:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.Verdict, BannerItem.KeyOfKhajNisut});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.XiphosMoonlight, Character.Bell, Character.DragonsBane, Character.EyeOfPerception, Character.Rust});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_8);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 206: V_4_8. Neither featured item is among the fixed ten.
            case 206:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.LumidouceElegy, BannerItem.AquaSimulacra});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.MakhairaAquamarine, Character.WanderingEvenstar, Character.Flute, Character.FavoniusLance, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_4_8);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 207: first V_5_0 weapon case. Neither featured item is among the fixed ten.
            case 207:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SurfsUp, BannerItem.FreedomSworn});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusSword, Character.FavoniusGreatsword, Character.DragonsBane, Character.SacrificialFragments, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 208: V_5_0. Neither featured item is among the fixed ten.
            case 208:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.FangOfTheMountainKing, BannerItem.EngulfingLightning});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialSword, Character.Rainslasher, Character.FavoniusLance, Character.SacrificialBow, Character.Widsith});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_0);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 209: first V_5_1 weapon case. SturdyBone and MountainBracingBolt enter a
            // featured five for the first time.
            case 209:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.PeakPatrolSong, BannerItem.UrakuMisugiri});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialGreatsword, Character.FavoniusCodex, Character.Rust, Character.SturdyBone, Character.MountainBracingBolt});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 210: V_5_1. FruitfulHook enters a featured five for the first time.
            case 210:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.StaffOfHoma, BannerItem.ThousandFloatingDreams});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LionsRoar, Character.DragonsBane, Character.FavoniusWarbow, Character.EyeOfPerception, Character.FruitfulHook});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_1);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 211: first V_5_2 weapon case. FlowerWreathedFeathers and WaveridingWhirl
            // enter a featured five for the first time.
            case 211:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.AstralVulturesCrimsonPlumage, BannerItem.FirstGreatMagic});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FlowerWreathedFeathers, Character.WaveridingWhirl, Character.Flute, Character.Bell, Character.FavoniusLance});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 212: V_5_2. Neither featured item is among the fixed ten.
            case 212:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.TomeOfTheEternalFlow, BannerItem.VortexVanquisher});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.MitternachtsWaltz, Character.FavoniusSword, Character.FavoniusGreatsword, Character.DragonsBane, Character.SacrificialFragments});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_2);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 213: first V_5_3 weapon case. Neither featured item is among the fixed ten.
            case 213:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.ThousandBlazingSuns, BannerItem.StarcallersWatch});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicBlade, Character.SacrificialSword, Character.FavoniusLance, Character.FavoniusCodex, Character.Stringless});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 214: V_5_3. Neither featured item is among the fixed ten.
            case 214:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.CrimsonMoonsSemblance, BannerItem.Absolution});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.LithicSpear, Character.LionsRoar, Character.Rainslasher, Character.Widsith, Character.SacrificialBow});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_3);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 215: first V_5_4 weapon case. Neither featured item is among the fixed ten.
            case 215:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SunnyMorningSleepIn, BannerItem.SilvershowerHeartstrings});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.Akuoumaru, Character.WavebreakersFin, Character.MouunsMoon, Character.Flute, Character.EyeOfPerception});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 216: V_5_4. Neither featured item is among the fixed ten.
            case 216:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.CashflowSupervision, BannerItem.SplendorOfTranquilWaters});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.FavoniusSword, Character.SacrificialGreatsword, Character.DragonsBane, Character.SacrificialFragments, Character.Rust});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_4);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 217: first of three V_5_5 weapon cases. Its five featured entries are
            // exactly the five introduced in cases 209 to 211.
            case 217:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.VividNotions, BannerItem.CranesEchoingCall});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SturdyBone, Character.FruitfulHook, Character.MountainBracingBolt, Character.WaveridingWhirl, Character.FlowerWreathedFeathers});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 218: V_5_5. Neither featured item is among the fixed ten.
            case 218:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.PeakPatrolSong, BannerItem.ElegyForTheEnd});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.SacrificialSword, Character.FavoniusLance, Character.Bell, Character.FavoniusCodex, Character.FavoniusWarbow});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinal 219: last weapon case. Four of its five come from cases 191 and 192, and no
            // weapon case uses V_5_6.
            case 219:
                featuredFiveStar = EventLogger.listOf(new BannerItem[]{BannerItem.SymphonistOfScents, BannerItem.Verdict});
                fiveStarWeapons = withFixedWeapons(featuredFiveStar);
                featuredFourStars = EventLogger.listOf(new Character[]{Character.DockhandsAssistant, Character.PortablePowerSaw, Character.ProspectorsDrill, Character.RangeGauge, Character.Widsith});
                fourStars = Character.registry.charactersFor(GameVersion.V_5_5);
                delegate = withFixedCharacters(featuredFourStars);
                fiveStars = DefaultSettings.defaultPool;
                pool = DefaultSettings.defaultPool;
                break;
            // Ordinals 220 and 221 list every pool literally, consult no registry and leave both
            // featured slots at defaultPool. Here fiveStars holds 6 entries, fiveStarWeapons 11,
            // fourStars 12 and delegate 22.
            case 220:
                fiveStars = EventLogger.listOf(new BannerItem[]{BannerItem.Eula, BannerItem.Mona,
                        BannerItem.Albedo, BannerItem.Klee, BannerItem.Diluc,
                        BannerItem.Jean});
                fiveStarWeapons = EventLogger.listOf(new BannerItem[]{BannerItem.SkywardBlade,
                        BannerItem.AquilaFavonia,
                        BannerItem.BeaconOfTheReedSea,
                        BannerItem.SongOfBrokenPines,
                        BannerItem.WolfsGravestone, BannerItem.SkywardPride,
                        BannerItem.SkywardSpine, BannerItem.LostPrayer,
                        BannerItem.SkywardAtlas, BannerItem.HuntersPath,
                        BannerItem.SkywardHarp});
                // Must run after both fiveStarWeapons and fiveStars are assigned, because combine
                // reads them. The 11 weapons are passed first and the 6 items second, 17 inputs in
                // all.
                pool = CollectionUtils.combine(fiveStarWeapons, fiveStars);
                // A literal of 12 characters, unlike other cases, which read fourStars from the
                // registry, so registry changes never reach this banner's fourStars.
                fourStars = EventLogger.listOf(new Character[]{Character.Mika, Character.Rosaria,
                        Character.Sucrose, Character.Diona, Character.Noelle,
                        Character.Bennett, Character.Fischl, Character.Amber,
                        Character.Razor, Character.Kaeya, Character.Barbara,
                        Character.Lisa});
                // A literal of 22 entries that is not built on Character.registry.delegate(), so
                // the registry's delegate list has no effect here.
                delegate = EventLogger.listOf(new Character[]{Character.AlleyFlash,
                        Character.LionsRoar, Character.SacrificialSword,
                        Character.Flute, Character.FavoniusSword,
                        Character.Rainslasher,
                        Character.SacrificialGreatsword, Character.Bell,
                        Character.FavoniusGreatsword,
                        Character.FavoniusLance, Character.DragonsBane,
                        Character.WineAndSong, Character.EyeOfPerception,
                        Character.SacrificialFragments, Character.Widsith,
                        Character.FavoniusCodex,
                        Character.MitternachtsWaltz, Character.AlleyHunter,
                        Character.Rust, Character.SacrificialBow,
                        Character.Stringless, Character.FavoniusWarbow});
                // Both featured slots share the defaultPool reference, as pool and
                // featuredFourStars do in case 0.
                featuredFiveStar = DefaultSettings.defaultPool;
                featuredFourStars = DefaultSettings.defaultPool;
                break;
            case 221:
                // Same layout as case 220 with other contents: 7 fiveStars, 9 fiveStarWeapons, 10
                // fourStars and 20 delegate entries.
                fiveStars = EventLogger.listOf(new BannerItem[]{BannerItem.Baizhu,
                        BannerItem.Shenhe, BannerItem.Ganyu, BannerItem.Childe,
                        BannerItem.Xiao, BannerItem.Qiqi, BannerItem.Keqing});
                fiveStarWeapons = EventLogger.listOf(new BannerItem[]{BannerItem.PrimordialCutter,
                        BannerItem.SummitShaper, BannerItem.Unforged,
                        BannerItem.CalamityQueller,
                        BannerItem.PrimordialSpear,
                        BannerItem.JadefallsSplendor, BannerItem.MemoryOfDust,
                        BannerItem.PolarStar, BannerItem.AmosBow});
                // As in case 220, this must follow both assignments it reads. The 9 weapons go
                // first and the 7 items second, 16 inputs in all.
                pool = CollectionUtils.combine(fiveStarWeapons, fiveStars);
                fourStars = EventLogger.listOf(new Character[]{Character.CharacterT, Character.Yaoyao,
                        Character.Yunjin, Character.CharacterY, Character.CharacterX, Character.Chongyun,
                        Character.Ningguang, Character.CharacterW, Character.Beidou, Character.CharacterV});
                // Compared with case 220's 22 entries, this list adds LithicBlade and LithicSpear
                // and drops AlleyFlash, WineAndSong, MitternachtsWaltz and AlleyHunter, giving 20.
                delegate = EventLogger.listOf(new Character[]{Character.LionsRoar,
                        Character.SacrificialSword, Character.Flute,
                        Character.FavoniusSword, Character.LithicBlade,
                        Character.Rainslasher,
                        Character.SacrificialGreatsword, Character.Bell,
                        Character.FavoniusGreatsword,
                        Character.FavoniusLance, Character.LithicSpear,
                        Character.DragonsBane, Character.EyeOfPerception,
                        Character.SacrificialFragments, Character.Widsith,
                        Character.FavoniusCodex, Character.Rust,
                        Character.SacrificialBow, Character.Stringless,
                        Character.FavoniusWarbow});
                featuredFiveStar = DefaultSettings.defaultPool;
                featuredFourStars = DefaultSettings.defaultPool;
                break;
            default:
                // Any ordinal outside 0 to 221 lands here, so a Banner constant added without a
                // matching case makes buildLoadout throw for it and no holder is built.
                throw new InvalidBannerException();
        }
        // A new holder on every call, so no two banners share one. The constructor argument 10 is
        // the same for every banner.
        final FeaturedItemHolder fiveStarPack = new FeaturedItemHolder(10);
        // Every local is set by now, because each non-throwing case assigns all seven.
        fiveStarPack.setListOfFiveStars(fiveStars);
        // featuredFiveStar is written straight to the field, while every other slot goes through a
        // setter.
        fiveStarPack.featuredFiveStar = featuredFiveStar;
        fiveStarPack.setListOfFiveStarsWeapon(fiveStarWeapons);
        fiveStarPack.setPool(pool);
        fiveStarPack.setListOfFourStars(fourStars);
        fiveStarPack.setFeaturedFourStars(featuredFourStars);
        fiveStarPack.setDelegate(delegate);
        return fiveStarPack;
    }
}
