// Stands in for the Kotlin Android Extensions views of activity_my_forecast_layout: plain lookups by id.
package kotlinx.android.synthetic.main.activity_my_forecast_layout

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evlemex.tthc.R
import com.google.android.material.tabs.TabLayout

/**
 * Each read calls findViewById again, while Kotlin Android Extensions cache each view in the
 * activity after its first lookup.
 */
val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.userIcon: View get() = findViewById(R.id.userIcon)
val Activity.userName: TextView get() = findViewById(R.id.userName)
val Activity.count: TextView get() = findViewById(R.id.count)
val Activity.tvWinningRateValue: TextView get() = findViewById(R.id.tvWinningRateValue)
val Activity.totalWinFiled: TextView get() = findViewById(R.id.totalWinFiled)
val Activity.countValue: TextView get() = findViewById(R.id.countValue)
val Activity.amountValue: TextView get() = findViewById(R.id.amountValue)
val Activity.winningRateProgress: ProgressBar get() = findViewById(R.id.winningRateProgress)
val Activity.listRankingBtn: View get() = findViewById(R.id.listRankingBtn)
val Activity.cumulativeRewardBtn: View get() = findViewById(R.id.cumulativeRewardBtn)
