/*
 * Supplies the initial observable values for the view-model states. Each constant carries a
 * variant code, and produce builds a new E_2 for it: true for code 0, BannerItem.None for code 1,
 * no initial value for code 4, and the integer 0 for the rest. Every call builds a new object, so
 * two states made from the same constant do not share an instance.
 */
package app.ui;

import internal.BaseState;

import androidx.lifecycle.E_2;

import app.loadout.BannerItem;

import function.Producer;

public final class StateType extends BaseState implements Producer {
    public static final StateType BOOLEAN_TRUE = new StateType(0);
    public static final StateType NONE = new StateType(1);
    public static final StateType DEFAULT = new StateType(2);
    public static final StateType ZERO_COUNT = new StateType(3);
    public static final StateType EMPTY = new StateType(4);
    public static final StateType ZERO_VALUE = new StateType(5);
    public final int variant;

    public StateType(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public final Object produce() {
        switch (this.variant) {
            case 0:
                return createLiveData();
            case 1:
                return createLiveData();
            case 2:
                return createLiveData();
            case 3:
                return createLiveData();
            case 4:
                return createLiveData();
            default:
                return createLiveData();
        }
    }

    public final E_2 createLiveData() {
        E_2 liveData;
        // Codes 2, 3 and 5, and any code without its own case, all start from this boxed zero.
        Integer num = 0;
        switch (this.variant) {
            case 0:
                liveData = new E_2(Boolean.TRUE);
                break;
            case 1:
                liveData = new E_2(BannerItem.None);
                break;
            case 2:
                liveData = new E_2(num);
                break;
            case 3:
                liveData = new E_2(num);
                break;
            case 4:
                liveData = new E_2();
                break;
            default:
                liveData = new E_2(num);
                break;
        }
        return liveData;
    }
}
