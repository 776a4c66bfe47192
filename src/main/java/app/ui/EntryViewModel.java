/*
 * A view model whose observable states are created lazily, each from a StateType constant that
 * supplies the initial value. countEntries reads the current map from the entries state and treats
 * the C_2.j value or null as having no map. It then increments a count for each item and publishes
 * the map back through the same state.
 */
package app.ui;

import lazy.LazyValue;

import androidx.lifecycle.C_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.Z_2;

import app.featured.FeaturedItemHolder;

import app.loadout.Banner;
import app.loadout.Wishable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import internal.NullChecks;

public final class EntryViewModel extends Z_2 {
    public final LazyValue countState;
    public final LazyValue entriesState;
    public final LazyValue flagState;
    public final LazyValue idleState;
    public FeaturedItemHolder client;
    public Banner repository;
    public final LazyValue pendingState = new LazyValue(StateType.ZERO_VALUE);
    public final LazyValue selectionState = new LazyValue(StateType.NONE);

    public EntryViewModel() {
        StateType emptyType = StateType.EMPTY;
        this.entriesState = new LazyValue(emptyType);
        this.countState = new LazyValue(StateType.DEFAULT);
        StateType flag = StateType.BOOLEAN_TRUE;
        this.flagState = new LazyValue(flag);
        StateType zeroCountType = StateType.ZERO_COUNT;
        this.idleState = new LazyValue(zeroCountType);
    }

    /**
     * Casts the lazy value to E_2; the EMPTY constant used for this state produces an E_2 built
     * with no initial value.
     */
    public final E_2 getEntriesState() {
        return (E_2) this.entriesState.getValue();
    }

    // Adds one to the stored count of every entry in the list and publishes the updated map.
    public final void countEntries(List newEntries) {
        NullChecks.checkParameter(newEntries, "newEntries");
        Object current = getEntriesState().e;
        // When the current value equals C_2.j or is null, a fresh LinkedHashMap is used, so
        // counted entries keep the order in which they were first seen.
        Map map = (Map) (current == C_2.j ? null : current);
        if (map == null) {
            map = new LinkedHashMap();
        }
        for (Iterator it = newEntries.iterator(); it.hasNext(); ) {
            Wishable wishable = (Wishable) it.next();
            Integer valueOrDefault = ((Integer) (!map.containsKey(wishable) ? null : map.get(wishable)));
            // Duplicates in the list count separately. For example, [a, a, b] on an empty map
            // gives {a=2, b=1}, and a second call with [a] gives {a=3, b=1}.
            map.put(wishable, Integer.valueOf((valueOrDefault != null ? valueOrDefault : Integer.valueOf(0)).intValue() + 1));
        }
        // When a map already existed, this passes the same map object, now changed in place, back
        // to the state.
        getEntriesState().e(map);
    }
}
