/*
 * Declares an abstract TabSelect base whose subclasses must build a tab adapter for a given
 * TabDateEnum value and handle a change of the selected start and end dates.
 */
package app.ui.widget;

import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.DataTabView;
import com.caldatro.alnovan.view.TabDateEnum;
import com.caldatro.alnovan.view.TabSelect;

import java.util.Date;

public abstract class TabSelectBase<V extends ViewDataBinding> implements TabSelect {

    public abstract DataTabView.DataTabAdapter<? extends ViewDataBinding> createTabAdapter(TabDateEnum tabDateTypeCode);

    public abstract void onTabDateRangeChanged(TabDateEnum tabDateType, Date startDate, Date endDate);
}
