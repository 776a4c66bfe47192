/*
 * Dialog button listener that, whichever button is pressed, asks its ChartCourseFragment to save
 * the chart course at the position fixed when the listener was built.
 */
package app.wish.ui;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final ChartCourseFragment owner;
    public final int position;

    public DialogChoiceListener(ChartCourseFragment chartCourseFragment, int i) {
        this.owner = chartCourseFragment;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChartCourseFragment chartCourseFragment = this.owner;
        chartCourseFragment.saveChartCourse(position);
    }
}
