/*
 * Binds each leaderboard entry to one list row. The rank decides the row's look: ranks 1 to 3 show
 * a medal image and ranks up to 5 get red text. Money fields are shown divided by 100. The adapter
 * base calls convert once for each bound row, and avatar loading goes through
 * Utils.setCacheUserImg.
 */
package com.zendedex.xueqiutiyv.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendedex.xueqiutiyv.bean.GuessTop
import com.zendedex.xueqiutiyv.utils.Utils
import com.evlemex.tthc.R

class RankingListAdapter : BaseQuickAdapter<GuessTop.TopListDTO, BaseViewHolder>(R.layout.activity_ranking_list_item) {


    /**
     * Medal drawables in rank order, so rank 1 reads index 0. The list is built once, on first
     * use.
     */
    private val rankingIcons: List<Int> by lazy {
        listOf(R.drawable.diyi_img, R.drawable.dier_img, R.drawable.disan_img)
    }


    /**
     * Every bound row has its medal visibility, all five text colors and all five texts set again.
     * This stops a recycled row from keeping the previous entry's styling. For example, a rank of
     * 7 gives a hidden icon and default colors, and a reward of 1250 displays as "12.5".
     */
    override fun convert(helper: BaseViewHolder, item: GuessTop.TopListDTO) {
        //显示前三奖牌
        helper.setVisible(R.id.rank_icons, item.rank <= 3)
        // Only ranks 1 to 3 pick a drawable; for other ranks the icon was just hidden.
        if (item.rank <= 3)
            helper.setImageResource(R.id.rank_icons, rankingIcons[item.rank - 1])

        //字体颜色
        helper.setTextColorRes(
            R.id.activity_sport_txt,
            if (item.rank <= 5) R.color.text_red else R.color.activity_text
        )
            .setTextColorRes(
                R.id.activity_user_name,
                if (item.rank <= 5) R.color.text_red else R.color.activity_text
            )
            .setTextColorRes(
                R.id.activity_correct_ratio,
                if (item.rank <= 5) R.color.text_red else R.color.activity_text
            )
            .setTextColorRes(
                R.id.activity_red_bag_txt,
                if (item.rank <= 5) R.color.text_red else R.color.activity_text
            )
            .setTextColorRes(
                R.id.activity_ranking_bonus_txt,
                if (item.rank > 5) R.color.activity_text else R.color.text_red
            )
            .setText(R.id.activity_sport_txt, item.rank.toString())
            .setText(R.id.activity_user_name, item.userName)
            .setText(R.id.activity_correct_ratio, item.victory.toString())
            .setText(R.id.activity_red_bag_txt, (item.reward / 100.0).toString())
            .setText(R.id.activity_ranking_bonus_txt, (item.ranking_award / 100.0).toString())
        // The avatar is loaded with the adapter's context into the row's ImageView.
        Utils.setCacheUserImg(
            context,
            item.userProfile,
            helper.getView<ImageView>(R.id.activity_user_img)
        )
    }
}
