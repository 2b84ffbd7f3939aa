// Stands in for the Kotlin Android Extensions views of activity_withdrawal_details_layout: plain lookups by id.
package kotlinx.android.synthetic.main.activity_withdrawal_details_layout

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlemex.tthc.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.rootView: View get() = findViewById(R.id.rootView)
val Activity.smartRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Activity.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
