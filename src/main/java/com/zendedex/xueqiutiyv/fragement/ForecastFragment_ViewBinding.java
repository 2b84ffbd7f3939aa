/*
 * ButterKnife view binding for ForecastFragment: the constructor fills eighteen view fields from
 * the inflated layout and sends clicks on how_to_play and my_forecast to the fragment's onClick.
 * Those two views have no field in the fragment, so this class keeps them itself to remove their
 * listeners in unbind. unbind also nulls every field the constructor set.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class ForecastFragment_ViewBinding implements Unbinder {
  private ForecastFragment target;

  private View howToPlayClickView;

  private View myForecastClickView;

  public ForecastFragment_ViewBinding(final ForecastFragment target, View source) {
    this.target = target;

    View view;
    target.winRv = Utils.findRequiredViewAsType(source, R.id.winRv, "field 'winRv'", RecyclerView.class);
    target.negativeRv = Utils.findRequiredViewAsType(source, R.id.negativeRv, "field 'negativeRv'", RecyclerView.class);
    // llFlat is checked as a RecyclerView, whatever its name suggests. A view of another type
    // under that id throws IllegalStateException.
    target.llFlat = Utils.findRequiredViewAsType(source, R.id.llFlat, "field 'llFlat'", RecyclerView.class);
    // These two countdown views are bound with findRequiredView and no cast, so any view type is
    // accepted and only a missing id throws.
    target.countDownForHours = Utils.findRequiredView(source, R.id.countDownForHours, "field 'countDownForHours'");
    target.countDownForDay = Utils.findRequiredView(source, R.id.countDownForDay, "field 'countDownForDay'");
    // mDay reads R.id.tvDay. The field name and the id differ, and the description string uses the
    // field name.
    target.mDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'mDay'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.mForecastTimes = Utils.findRequiredViewAsType(source, R.id.forecast_times, "field 'mForecastTimes'", TextView.class);
    target.leftTeamIcon = Utils.findRequiredViewAsType(source, R.id.left_team_icon, "field 'leftTeamIcon'", ImageView.class);
    target.rightTeamIcon = Utils.findRequiredViewAsType(source, R.id.right_team_icon, "field 'rightTeamIcon'", ImageView.class);
    target.leftTeamName = Utils.findRequiredViewAsType(source, R.id.left_team_name, "field 'leftTeamName'", TextView.class);
    target.rightTeamName = Utils.findRequiredViewAsType(source, R.id.right_team_name, "field 'rightTeamName'", TextView.class);
    target.numberOfParticipantsCount = Utils.findRequiredViewAsType(source, R.id.number_of_participants_count, "field 'numberOfParticipantsCount'", TextView.class);
    target.partakeCountValue = Utils.findRequiredViewAsType(source, R.id.partake_count_value, "field 'partakeCountValue'", TextView.class);
    target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The description mentions only the method, since this view is wired for clicks and stored
    // nowhere in the fragment.
    view = Utils.findRequiredView(source, R.id.how_to_play, "method 'onClick'");
    howToPlayClickView = view;
    // A quick second tap, on this or on any other debounced view, is dropped until the main thread
    // has finished the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_forecast, "method 'onClick'");
    myForecastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForecastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.winRv = null;
    target.negativeRv = null;
    target.llFlat = null;
    target.countDownForHours = null;
    target.countDownForDay = null;
    target.mDay = null;
    target.tvHours = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.mForecastTimes = null;
    target.leftTeamIcon = null;
    target.rightTeamIcon = null;
    target.leftTeamName = null;
    target.rightTeamName = null;
    target.numberOfParticipantsCount = null;
    target.partakeCountValue = null;
    target.wait = null;
    target.smartRefreshLayout = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // fragment reachable.
    howToPlayClickView.setOnClickListener(null);
    howToPlayClickView = null;
    myForecastClickView.setOnClickListener(null);
    myForecastClickView = null;
  }
}
