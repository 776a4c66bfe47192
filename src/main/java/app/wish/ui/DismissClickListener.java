/*
 * Handles a dialog click by switching on mode; each branch only reads a static constant into a
 * local, so the click changes no state held in this class.
 */
package app.wish.ui;

import android.content.DialogInterface;

import com.cytetra.genshinwishsim.view.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0, 1, 2 and any other value each select their own branch in onClick.
     */
    public final int mode;

    public DismissClickListener(int m_) {
        this.mode = m_;
    }

    @Override
    public final void onClick(DialogInterface dlg, int amt) {
        switch (this.mode) {
            case 0:
                int stub_ = WishFragment.STUB_VALUE;
                break;
            case 1:
                int flag_ = MainActivity.DEFAULT_FLAG;
                break;
            case 2:
                int flag1_ = MainActivity.DEFAULT_FLAG;
                break;
            default:
                int flag2_ = MainActivity.DEFAULT_FLAG;
                break;
        }
    }
}
