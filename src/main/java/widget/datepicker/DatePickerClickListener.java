/*
 * Click listener for a start/end date view that opens a date picker preset to currentDate and
 * reports the new range through onDateChanged as (start, end). Both branches build the same picker
 * with the same title and tag. They differ only in which side of the pair the picked date fills,
 * and boundaryDate fills the other side. Every value the listener needs is held in fields, so each
 * click builds and shows a new picker.
 */
package widget.datepicker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.milarex.exchange.R;
import com.milarex.exchange.data.model.MilarexDate;
import com.milarex.exchange.ui.widget.dericoinDatePicker.DericoinDatePicker;
import com.milarex.exchange.ui.widget.dericoinStartAndEndTimeView.DericoinStartAndEndTimeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    // 0 picks the start date (bounded by the end date), any other value picks the end date.
    public final int variant;

    /**
     * Only its year, month and day are read, to preset the picker.
     */
    public final MilarexDate currentDate;
    /**
     * Fragment manager the picker dialog is shown on, tagged with the picker's class name.
     */
    public final FragmentManager manager;
    /**
     * Receives the start date first and the end date second in both branches.
     */
    public final Function2<MilarexDate, MilarexDate, Unit> onDateChanged;
    /**
     * The fixed other end of the range: read as the end date in branch 0 and as the start date in
     * the other branch.
     */
    public final MilarexDate boundaryDate;
    public final DericoinStartAndEndTimeView timeView;

    /**
     * The argument order differs from the field order, and the variant comes last. Swapping the
     * two MilarexDate arguments compiles silently.
     */
    public DatePickerClickListener(DericoinStartAndEndTimeView dericoinStartAndEndTimeView, MilarexDate milarexDate, FragmentManager fragmentManager, Function2<MilarexDate, MilarexDate, Unit> function, MilarexDate milarexDate2, int i) {
        // Parameters map to fields by position: view, current date, manager, callback, boundary
        // date, then variant.
        this.variant = i;
        this.timeView = dericoinStartAndEndTimeView;
        this.currentDate = milarexDate;
        this.manager = fragmentManager;
        this.onDateChanged = function;
        this.boundaryDate = milarexDate2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DericoinStartAndEndTimeView dericoinStartAndEndTimeView = this.timeView;
                MilarexDate currentDericoinDate = this.currentDate;
                FragmentManager manager = this.manager;
                Function2<MilarexDate, MilarexDate, Unit> onDateChanged = this.onDateChanged;
                MilarexDate endDate = this.boundaryDate;
                int i = DericoinStartAndEndTimeView.DEFAULT_VALUE;
                // Each captured value is null-checked before the picker is built, so a missing
                // value makes the click throw at once instead of failing later inside the date
                // callback.
                Intrinsics.checkNotNullParameter(dericoinStartAndEndTimeView, "this$0");
                Intrinsics.checkNotNullParameter(currentDericoinDate, "$currentDericoinDate");
                Intrinsics.checkNotNullParameter(manager, "$manager");
                Intrinsics.checkNotNullParameter(onDateChanged, "$onDateChanged");
                Intrinsics.checkNotNullParameter(endDate, "$endDate");
                DericoinDatePicker.Companion companion = DericoinDatePicker.Companion;
                // The title comes from the view's own context, so it follows that context's
                // resources and locale.
                String string = dericoinStartAndEndTimeView.getContext().getString(R.string.date_select);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.date_select)");
                // Example: with boundaryDate 20 March and the user picking 5 March, onDateChanged
                // receives (5 March, 20 March), so the picked date replaces the start.
                DericoinDatePicker picker = companion.newInstance(string, null, currentDericoinDate.getYear(), currentDericoinDate.getMonth(), currentDericoinDate.getDay(), true, null, date -> onDateChanged.invoke(date, endDate));
                // Both branches use the same class-name tag, so their pickers cannot be told apart
                // by tag.
                picker.show(manager, DericoinDatePicker.class.getName());
                return;
            default:
                DericoinStartAndEndTimeView dericoinStartAndEndTimeView2 = this.timeView;
                MilarexDate currentDericoinDate2 = this.currentDate;
                FragmentManager manager2 = this.manager;
                Function2<MilarexDate, MilarexDate, Unit> onDateChanged2 = this.onDateChanged;
                // In this branch boundaryDate serves as the start of the range.
                MilarexDate startDate = this.boundaryDate;
                int i2 = DericoinStartAndEndTimeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dericoinStartAndEndTimeView2, "this$0");
                Intrinsics.checkNotNullParameter(currentDericoinDate2, "$currentDericoinDate");
                Intrinsics.checkNotNullParameter(manager2, "$manager");
                Intrinsics.checkNotNullParameter(onDateChanged2, "$onDateChanged");
                Intrinsics.checkNotNullParameter(startDate, "$startDate");
                DericoinDatePicker.Companion companion2 = DericoinDatePicker.Companion;
                String string2 = dericoinStartAndEndTimeView2.getContext().getString(R.string.date_select);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.date_select)");
                // The arguments are reversed from branch 0: picking 25 March with boundaryDate 1
                // March gives onDateChanged(1 March, 25 March).
                DericoinDatePicker picker2 = companion2.newInstance(string2, null, currentDericoinDate2.getYear(), currentDericoinDate2.getMonth(), currentDericoinDate2.getDay(), true, null, date -> onDateChanged2.invoke(startDate, date));
                picker2.show(manager2, DericoinDatePicker.class.getName());
                return;
        }
    }
}
