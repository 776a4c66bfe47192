/*
 * Makes a span of text clickable, running the Function0 found at a fixed index of a shared list
 * when the span is tapped.
 */
package app.wish.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListLinkSpan extends ClickableSpan {
    public final List items;
    public final int index;

    public ListLinkSpan(int index, List items) {
        super();
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(View widget) {

        Intrinsics.checkNotNullParameter(widget, "widget");

        // The list is read at click time, so the entry at index must exist then and must be a
        // Function0.
        Object item = this.items.get(this.index);

        ((Function0) item).invoke();
    }

}
