/*
 * Binds forecast rows whose look depends on guess_status. Settled rows (4, 5) show a result icon
 * and score, status 2 rows run a live countdown to close_datetime, and status 3 rows show a
 * waiting label. A running countdown is an RxJava interval whose Subscription is kept in the row's
 * itemView tag. Each bind, each recycle and the countdown itself read that tag to stop the ticker
 * tied to that view, so a reused row does not keep updating from a previous item.
 */
package com.zendedex.xueqiutiyv.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendedex.xueqiutiyv.bean.ForecastList
import com.evlemex.tthc.R
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ForecastListAdapter : BaseQuickAdapter<ForecastList.ListDTO, BaseViewHolder>(R.layout.forecast_list_item_layout, null) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ForecastList.ListDTO) {
        helper.setText(R.id.eventName, TimeUtils.millis2String(item.start_time * 1000, "MM-dd HH:mm") + " " + item.event_name)
                .setText(R.id.teamLeftName, item.home_team_name)
                .setText(R.id.teamRightName, item.away_team_name)
                .setText(R.id.forecastValue, item.score)
                .setText(R.id.rewardValue, item.reward.toString() + "元")
        // Ticker left by an earlier bind of this reused view, if any.
        var subscription: Subscription? = null
        if (helper.itemView.tag != null) {
            subscription = helper.itemView.tag as Subscription
        }
        // Statuses other than 2 to 5 change no visibility, so such a row keeps what its previous
        // item set.
        when (item.guess_status) {
            4, 5 -> {
                // Only result codes 1, 2 and 3 set the icon and score text; any other code leaves
                // those values from the previous bind.
                when (item.result) {
                    1 -> {
                        helper.setImageResource(R.id.resultImageView, R.mipmap.icon_s_hong)
                        helper.setText(R.id.vs, item.match_score)
                        helper.setTextColorRes(R.id.vs, R.color.text_red)
                    }
                    2 -> {
                        helper.setImageResource(R.id.resultImageView, R.mipmap.icon_s_hei)
                        helper.setText(R.id.vs, item.match_score)
                        helper.setTextColorRes(R.id.vs, R.color.text_red)
                    }
                    3 -> {
                        helper.setImageResource(R.id.resultImageView, R.mipmap.icon_s_yiquxiao)
                        helper.setText(R.id.vs, "VS")
                        helper.setTextColorRes(R.id.vs, R.color.colorFF999999)
                    }
                }
                helper.setVisible(R.id.countDownForHours, false)
                        .setVisible(R.id.countDownForDay, false)
                        .setVisible(R.id.resultImageView, true)
                        .setVisible(R.id.wait, false)
            }
            2 -> {
                helper.setVisible(R.id.resultImageView, false)
                // The old ticker is stopped and the tag cleared before initCountDown may store a
                // new one, so two tickers never write into the same row.
                subscription?.unsubscribe()
                helper.itemView.tag = null
                initCountDown(helper, item)
                helper.setText(R.id.vs, "VS")
                helper.setTextColorRes(R.id.vs, R.color.colorFF999999)
                helper.setVisible(R.id.wait, false)
            }
            3 -> {
                helper.setVisible(R.id.countDownForHours, false)
                        .setVisible(R.id.countDownForDay, false)
                        .setVisible(R.id.resultImageView, false)
                helper.setText(R.id.vs, "VS")
                helper.setTextColorRes(R.id.vs, R.color.colorFF999999)
                helper.setVisible(R.id.wait, true)
            }
        }
    }


    // A row that goes back to the pool, or every row when the list drops this adapter, stops its
    // countdown; the next bind starts it again.
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        (holder.itemView.tag as Subscription?)?.unsubscribe()
        holder.itemView.tag = null
    }

    /**
     * Chooses a display from close_datetime, which is in seconds. Past the close it shows
     * 00:00:00, under 48 hours it starts the per-second ticker, and at 48 hours or more it shows
     * whole days only.
     */
    private fun initCountDown(helper: BaseViewHolder, item: ForecastList.ListDTO) {
        val time = item.close_datetime
        val currentTime = System.currentTimeMillis()
        if (time * 1000 > currentTime) {
            // Whole hours left, rounded down by getTimeSpan; for example, 50 hours shows the day
            // panel with 50 / 24 = 2.
            val timeGap = TimeUtils.getTimeSpan(time * 1000, currentTime, TimeConstants.HOUR)
            if (timeGap < 48) {
                helper.getView<LinearLayout>(R.id.countDownForDay).visibility = View.INVISIBLE
                helper.getView<LinearLayout>(R.id.countDownForHours).visibility = View.VISIBLE
                val subscription = countDownTask(helper, time)
                // Stored on the view so that a later bind, onViewRecycled or the ticker itself can
                // stop it.
                helper.itemView.tag = subscription
            } else {
                //不显示具体倒计时
                helper.getView<LinearLayout>(R.id.countDownForDay).visibility = View.VISIBLE
                helper.getView<LinearLayout>(R.id.countDownForHours).visibility = View.INVISIBLE
                helper.setText(R.id.tvDay, (timeGap / 24).toString())
            }
        } else {
            helper.getView<LinearLayout>(R.id.countDownForDay).visibility = View.INVISIBLE
            helper.getView<LinearLayout>(R.id.countDownForHours).visibility = View.VISIBLE
            helper.setText(R.id.tv_hours, "00")
            helper.setText(R.id.tv_minute, "00")
            helper.setText(R.id.tv_second, "00")
        }
    }

    private fun countDownTask(helper: BaseViewHolder, time: Long): Subscription {
        // Emits right away and then every second, so the first value shows without a one-second
        // delay. Each tick is handed to the row's view, so the text is set on the main thread.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map { aLong -> aLong + 1 }
                .observeOn(Schedulers.from { helper.itemView.post(it) })
                .subscribe(object : Action1<Long> {
                    override fun call(aLong: Long?) {
                        // Seconds left, recomputed from the clock on every tick rather than
                        // counted down from the tick value.
                        val countDown = time - System.currentTimeMillis() / 1000
                        if (countDown <= 0) {
                            // At or past the close, the ticker held in the tag is stopped, which
                            // ends further ticks.
                            if (helper.itemView.tag != null) {
                                (helper.itemView.tag as Subscription).unsubscribe()
                            }
                        }
                        val countDownToInt = countDown.toInt()
                        //换算
                        val day = countDownToInt / 86400
                        // Days fold back into hours, so the display is hours:minutes:seconds. For
                        // example, 90061 s gives day 1, hour 1 + 24 = 25, minute 1 and second 1,
                        // shown as 25:01:01.
                        val hour = (countDownToInt % 86400) / 3600 + day * 24
                        val minute = ((countDownToInt % 86400) % 3600) / 60
                        val second = ((countDownToInt % 86400) % 3600) % 60 % 60
                        helper.setText(R.id.tv_hours, getTimeFormat(hour.toString()))
                        helper.setText(R.id.tv_minute, getTimeFormat(minute.toString()))
                        helper.setText(R.id.tv_second, getTimeFormat(second.toString()))
                    }
                })
    }

    /**
     * 设置时分秒的格式
     */
    private fun getTimeFormat(time: String): String {
        // Pads single digits to two, so 5 becomes 05; an empty string becomes 00, and longer
        // strings pass through unchanged.
        return if (TextUtils.isEmpty(time)) {
            "00"
        } else if (time.length == 1) {
            "0$time"
        } else {
            time
        }

    }
}
