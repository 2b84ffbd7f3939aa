/*
 * Shows a guessing leaderboard with the current user's own standing pinned at the bottom. onCreate
 * sets the layout, builds the list adapter, wires the back and reward-rules buttons, and then
 * requests the ranking through RequestUtils. The response fills the adapter and switches the list
 * between content and an empty page through LoadSir. It also writes the update time and the user's
 * stats into fixed views.
 */
package com.zendedex.xueqiutiyv.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.zendedex.xueqiutiyv.adapter.RankingListAdapter
import com.zendedex.xueqiutiyv.base.BaseActivity
import com.zendedex.xueqiutiyv.bean.GuessTop
import com.zendedex.xueqiutiyv.net.BaseObserver
import com.zendedex.xueqiutiyv.net.RequestUtils
import com.zendedex.xueqiutiyv.utils.Utils
import com.zendedex.xueqiutiyv.view.CircleImageView
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evlemex.tthc.R

/**
 * 排行榜
 */
class RankingListActivity : BaseActivity() {
    lateinit var mAdapter: RankingListAdapter
    /**
     * Created on first use in the request callbacks; it wraps the RecyclerView so the list can be
     * swapped for the empty page and back.
     */
    private val loadService: LoadService<Any> by lazy {
        LoadSir.getDefault().register(findViewById<RecyclerView>(R.id.recyclerview))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking_list_layout)
        // initView must run before initData, because onSuccess writes to mAdapter, which is
        // lateinit and would throw if it were still unset.
        initView()
        initOnClick()
        initData()
    }

    override fun onStart() {
        super.onStart()


    }

    private fun initData() {
        RequestUtils.getGuessTop(this, object : BaseObserver<GuessTop>() {
            override fun onSuccess(data: GuessTop?) {
                if (data != null) {

                   data.topList?.let {

                       // An empty list shows the empty page, while a null topList leaves the load
                       // state as it was.
                       if (it.size == 0){

                           loadService.showCallback(EmptyCallback::class.java)
                       }else{
                           mAdapter.setNewData(it)
                           loadService.showSuccess()
                       }

                   }

                }


                data?.updateTime?.let {
                    // updateTime is multiplied by 1000 because it is treated as seconds, while
                    // millis2String takes milliseconds.
                    findViewById<TextView>(R.id.updateTime).text = TimeUtils.millis2String(it*1000,"yyyy-MM-dd HH:mm")

                }

                // Any rank below 99 is shown as is, so 98 reads "98", while 99 and above read
                // "99+". Both rewards are divided by 100.0, so a stored 1250 shows as 12.5.
                data?.userInfo?.let {

                    //我的排名
                    findViewById<TextView>(R.id.rankingNum).text =  if (it.rank < 99) it.rank.toString() else "99+"
                    //用户头像
                    Utils.setCacheUserImg(this@RankingListActivity, it.pic, findViewById<CircleImageView>(R.id.userIcon))
                    //用户名
                    findViewById<TextView>(R.id.userName).text = it.nickname
                    //连赢局数
                    findViewById<TextView>(R.id.mVictory).text = "${it.victory}"
                    //累计奖励
                    findViewById<TextView>(R.id.mCumulativeReward).text = "${it.reward / 100.0}"
                    //排名奖励
                    findViewById<TextView>(R.id.mRankingAward).text = "${it.ranking_award / 100.0}"
                }

                // The bottom panel is hidden only when the whole reply is null; a reply without
                // userInfo keeps it visible with whatever the layout already holds.
                if (data == null) {
                    //底部我的信息
                    findViewById<FrameLayout>(R.id.bottomMyInfo).visibility = View.GONE
                }
            }

            // Any failure shows the same empty page as an empty list and also hides the personal
            // panel.
            override fun onFailure(e: Throwable?, errorMsg: String?) {
                //错误
                loadService.showCallback(EmptyCallback::class.java)

                //底部我的信息
                findViewById<FrameLayout>(R.id.bottomMyInfo).visibility = View.GONE
            }

        })
    }

    private fun initView() {
        mAdapter = RankingListAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter

        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        findViewById<ImageView>(R.id.rankingIcon).visibility = View.INVISIBLE
    }

    private fun initOnClick() {
        //返回
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        //奖励规则
        findViewById<ImageView>(R.id.rewardBtn).setOnClickListener {
            // Opens the shared WebView screen, passing a fixed title and page address as extras.
            val intent = Intent(this,WebViewActivity::class.java)
            intent.putExtra("title","奖励规则")
            intent.putExtra("url","https://h5.rewards.example:442/appH5/help/rewardRules.html")
            startActivity(intent)
        }
    }
}
